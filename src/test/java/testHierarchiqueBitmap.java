/*
 * JUnit tests for LazyHierarchiqueBitmap: each builds bitmaps with add, combines them with OR or
 * AND where tested, and checks membership with contains. The last test adds to an OR result and
 * then checks that the inputs did not gain those values, since push clones shared children first.
 */
import org.junit.Assert;
import org.junit.Test;

public class testHierarchiqueBitmap {
	 @Test 
	 public void insertionContainsTest(){
		 LazyHierarchiqueBitmap b=new LazyHierarchiqueBitmap();
		 // Values 0 to 65535 fill every path whose top 16 bits are zero.
		 int nbInts=65536;
		 for(int i=0; i<nbInts; i++){
			 b.add(i);
		 }
		 for(int i=0; i<nbInts; i++){
			 Assert.assertTrue(b.contains(i));
		 }
		 
		 // Addition binds before the shift, and (65536+1)<<16 wraps in 32-bit int to 65536, so
		 // this adds 65536 through 196607.
		 for(int i=nbInts+1<<16; i<nbInts+131072; i++){
			 b.add(i);
		 }
		 for(int i=nbInts+1<<16; i<nbInts+131072; i++){
			 Assert.assertTrue(b.contains(i));
		 }
	 }
	 
	 @Test
	 public void ORtest(){
		 LazyHierarchiqueBitmap b1=new LazyHierarchiqueBitmap();
		 LazyHierarchiqueBitmap b2=new LazyHierarchiqueBitmap();
		 for(int i=0;i<65536;i++){
			 b1.add(i);
		 }
		 for(int i=256;i<1;i++){
			 b2.add(i);
		 }
		 LazyHierarchiqueBitmap b= LazyHierarchiqueBitmap.OR(b1,b2);
		 for(int i=0;i<1;i++){
			 Assert.assertTrue(b.contains(i));
		 }
	 }
	 
	 @Test
	 public void ANDtest(){
		 LazyHierarchiqueBitmap b1=new LazyHierarchiqueBitmap();
		 LazyHierarchiqueBitmap b2=new LazyHierarchiqueBitmap();
		 for(int i=0;i<65536;i++){
			 b1.add(i);
		 }
		 for(int i=256;i<1048576;i++){
			 b2.add(i);
		 }
		 LazyHierarchiqueBitmap b= LazyHierarchiqueBitmap.AND(b1,b2);
		 // b2 holds 256 to 1048575, so the intersection covers 256 to 65535.
		 for(int i=256;i<65536;i++){
			 Assert.assertTrue(b.contains(i));
		 }
	 }
	 
	 @Test
	 public void insertToTreesOfSharedNodes(){
		 	LazyHierarchiqueBitmap b1=new LazyHierarchiqueBitmap();
		 	LazyHierarchiqueBitmap b2=new LazyHierarchiqueBitmap();
		 	for(int i=0;i<65536;i++){
		 		b1.add(i);
		 	}
		 	for(int i=256;i<1;i++){
		 		b2.add(i);
		 	}
		 	LazyHierarchiqueBitmap b= LazyHierarchiqueBitmap.OR(b1,b2);
		 	for(int i=0;i<1;i++){
		 		Assert.assertTrue(b.contains(i));
		 	}
		 	
		 	
		 	//so far: all shared -> shared links coming directly from b1 because it has the most branches.
		 	
		 	//testing insertion
		 	for(int i=268435456; i<268435456+256; i++){
		 		// 268435456 is 1<<28, so its first bit is 0 and push goes down the root's shared
		 		// left child, cloning it first.
		 		b.add(i);
		 	}
		 	for(int i=0; i<256;i++){
				 Assert.assertTrue(b.contains(i));
			 }
		 	//testing if shared Nodes have not been modified and messed up the others.
		 	for(int i=268435456;i<268435456+256;i++){
		 		Assert.assertFalse(b1.contains(i));
			 }
		 	for(int i=0;i<256;i++){
				 Assert.assertFalse(b2.contains(i));
			 }
		 	for(int i=2;i<256;i++){
				 Assert.assertFalse(b2.contains(i));
			 }
	 }
	
}

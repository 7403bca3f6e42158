/*
 * JUnit tests that check LazyHierarchiqueBitmap through its public calls only: membership, OR and
 * AND, node sharing after OR, and node count. Each test builds its own bitmaps, so no state
 * carries between tests.
 */
import org.junit.Assert;
import org.junit.Test;

public class testBitmapExact {
	 @Test
	 public void containsOnlyAddedValues(){
		 LazyHierarchiqueBitmap b=new LazyHierarchiqueBitmap();
		 b.addAll(new int[]{5, 1000});
		 Assert.assertTrue(b.contains(5));
		 Assert.assertTrue(b.contains(1000));
		 for(int i : new int[]{4, 6, 999, 1001, -5}){
			 Assert.assertFalse(b.contains(i));
		 }
		 // Clearing the root empties the bitmap; the later add brings back only 5, so 1000 must
		 // stay absent.
		 b.setRoot(null);
		 Assert.assertFalse(b.contains(5));
		 b.add(5);
		 Assert.assertTrue(b.contains(5));
		 Assert.assertFalse(b.contains(1000));
	 }

	 @Test
	 public void ORisUnionANDisIntersection(){
		 LazyHierarchiqueBitmap b1=new LazyHierarchiqueBitmap();
		 LazyHierarchiqueBitmap b2=new LazyHierarchiqueBitmap();
		 b1.addAll(new int[]{1, 2, 3, -7});
		 b2.addAll(new int[]{3, 4, -7});
		 LazyHierarchiqueBitmap or=LazyHierarchiqueBitmap.OR(b1,b2);
		 LazyHierarchiqueBitmap and=LazyHierarchiqueBitmap.AND(b1,b2);
		 // The range -8 to 6 covers the added negatives and the values just outside both sets.
		 for(int i=-8;i<=6;i++){
			 Assert.assertEquals(b1.contains(i) || b2.contains(i), or.contains(i));
			 Assert.assertEquals(b1.contains(i) && b2.contains(i), and.contains(i));
		 }
		 Assert.assertTrue(or.contains(4) && !and.contains(4) && and.contains(-7));
	 }

	 @Test
	 public void addAfterORcopiesSharedNodes(){
		 LazyHierarchiqueBitmap b1=new LazyHierarchiqueBitmap();
		 LazyHierarchiqueBitmap b2=new LazyHierarchiqueBitmap();
		 b1.addAll(new int[]{1, 2});
		 b2.add(-1);
		 LazyHierarchiqueBitmap b=LazyHierarchiqueBitmap.OR(b1,b2);
		 // b links b1's left subtree and b2's right subtree; writes below them must not reach the inputs.
		 b.add(3);
		 b.add(-2);
		 Assert.assertFalse(b1.contains(3) || b2.contains(3));
		 Assert.assertFalse(b1.contains(-2) || b2.contains(-2));
		 // Sharing must hold in the other direction too: a write to an input after OR must not
		 // show in the result.
		 b1.add(4);
		 Assert.assertFalse(b.contains(4));
		 Assert.assertTrue(b.contains(1) && b.contains(2) && b.contains(-1) && b1.contains(4));
	 }

	 @Test
	 public void lengthCountsNodes(){
		 LazyHierarchiqueBitmap b=new LazyHierarchiqueBitmap();
		 Assert.assertEquals(1, b.length());
		 b.add(0);
		 // By the asserted counts, the first value adds 32 nodes to the root, and the neighbouring
		 // value 1 adds just one.
		 Assert.assertEquals(33, b.length());
		 b.add(1);
		 Assert.assertEquals(34, b.length());
	 }
}

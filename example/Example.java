/**
 * Fills two LazyHierarchiqueBitmap, combines them with OR and AND, and keeps an int in a NodeInteger.
 * Run after the build: java -cp target/classes example/Example.java
 */
public class Example {

	public static void main(String[] args){
		LazyHierarchiqueBitmap b1=new LazyHierarchiqueBitmap();
		b1.addAll(new int[]{1, 2, 3, 300});
		LazyHierarchiqueBitmap b2=new LazyHierarchiqueBitmap();
		b2.add(3);
		b2.add(7);
		System.out.println("b1 contains 300: "+b1.contains(300)+", b1 contains 7: "+b1.contains(7));

		int[] values={1, 2, 3, 7, 300, 42};
		LazyHierarchiqueBitmap or=LazyHierarchiqueBitmap.OR(b1,b2);
		LazyHierarchiqueBitmap and=LazyHierarchiqueBitmap.AND(b1,b2);
		for(int v : values){
			System.out.println(v+": in OR "+or.contains(v)+", in AND "+and.contains(v));
		}
		System.out.println("length of OR: "+or.length()+", length of AND: "+and.length());

		NodeInteger n=new NodeInteger(0x1234, 0);
		System.out.println("NodeInteger(0x1234).getValue(): "+n.getValue());
	}
}

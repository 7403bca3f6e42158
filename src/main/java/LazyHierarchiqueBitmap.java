/**
 * Set of ints stored as a binary trie, one level per bit from the most significant, so a stored
 * value is a path of depth 32.
 */
public class LazyHierarchiqueBitmap {

	/**
	 * The root must hold false: contains checks it against false at depth 0.
	 */
	private LazyNode root = new LazyNode(false);

	/*
	 * the OR operation between two LazyHierarchiqueBitmap
	 * @param b1 the LazyHierarchiqueBitmap on the left of the operator 
	 * @param b2 the LazyHierarchiqueBitmap on the right of the operator 
	 * @return a LazyHierarchiqueBitmap containing the result of b1 OR b2
	*/
	public static LazyHierarchiqueBitmap OR(LazyHierarchiqueBitmap b1,LazyHierarchiqueBitmap b2){
		// The result links subtrees present in only one input instead of copying them, so b1, b2
		// and the result can share nodes.
		LazyHierarchiqueBitmap HBresult=new LazyHierarchiqueBitmap();
		// The result root takes b1's root value.
		HBresult.setRoot(LazyNode.OR(b1.getRoot(), b2.getRoot())); 
		return HBresult;
	}

	/*
	 * the AND operation between two LazyHierarchiqueBitmap
	 * @param b1 the LazyHierarchiqueBitmap on the left of the operator 
	 * @param b2 the LazyHierarchiqueBitmap on the right of the operator 
	 * @return a LazyHierarchiqueBitmap containing the result of b1 AND b2
	*/
	public static LazyHierarchiqueBitmap AND(LazyHierarchiqueBitmap b1,LazyHierarchiqueBitmap b2){
		LazyHierarchiqueBitmap HBresult=new LazyHierarchiqueBitmap();
		// Only new nodes are built, so the result shares nothing with b1 or b2.
		HBresult.setRoot(LazyNode.AND(b1.getRoot(), b2.getRoot()));
		return HBresult;
	}

	/**
	 * sets the root node of the HB to newRoot
	 * @param newRoot the new root Node
	 */
	public void setRoot(LazyNode newRoot){
		this.root=newRoot;
	}

	/**
	 * @return the root Node of that HB
	 */
	public LazyNode getRoot(){
		// This is the live root; changes through it affect this bitmap.
		return root;
	}
	/**
	 * get the number of nodes in the lazy HB
	 * @return the number of nodes in the HB tree
	 */
	public int length(){
		// Counts nodes, not values: an empty bitmap gives 1, one added value gives 33.
		return this.root.count();
	}

	/**
	 * fills up the lazy HB with an array of ints
	 * @param ints the Array to add to the lazy HB
	 */
	public void addAll(int[] ints) {
		for(int i=0;i<ints.length;i++){
			this.add(ints[i]);
		}
	}

	/**
	 * adds a value to the lazy HB
	 * @param i the int to add
	 */
	public void add(int i) {
		// The root is null only after setRoot(null).
		if (this.root == null){
			this.root=new LazyNode(false);
		}
		this.root.push(i, 0);
	}

	/**
	 * checks if an int is already in the lazy HB
	 * @param i the int to check
	 * @return true if and only if i is in the HB
	 */
	public boolean contains(int i) {
		if(this.root!=null){
			// false matches the value the root is created with.
			return this.root.CheckBitEqual(i, false, 0);
		} else{
			return false;
		}
	}
}

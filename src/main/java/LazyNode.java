/**
 * Trie node whose value is the bit on the edge from its parent: false for left children, true for
 * right ones.
 */
public class LazyNode{

	private boolean value;
	/**
	 * Set by OR and never cleared; push clones a shared child before writing below it.
	 */
	private boolean shared;
	private LazyNode left = null;
	private LazyNode right = null;

	/**
	 * Constructs a Node that will be stored in the Lazy Hierarchical Bitmap
	 * @param value the value of the BIT the HBnode represents 
	 */
	public LazyNode(boolean value){

		this.value=value;
	}


	/**
	 * gets the number of nodes in the subtree rooted at this node (recursive function)
	 * @return the number of nodes, this one included
	 */
	public int count(){
		int nbNodes=1;
		if (this.left!=null){
			nbNodes+=this.left.count();
		}
		if (this.right!=null){
			nbNodes+=this.right.count();
		}
		return nbNodes;
	}

	/**
	 * check if an integer is traversed to this node via specific bits
	 * @param x the integer to check
	 * @param bit the bit that must be satisfied to find X here
	 * @param breadth the level (number of bit in the path to this node)
	 * @return true if and only if the path bits are satisfied by the integer
	 */
	public boolean CheckBitEqual(int x,boolean bit,int breadth) {

		// Children always hold their side's bit, so only the root can fail this check.
		if(this.value!=bit){
			return false;
		}

		// A leaf above depth 32 ends a prefix, not a stored value.
		if(this.left==null && this.right==null || breadth>=32){
			if (breadth==32){
				return true;
			} else{
				return false;
			}
		}

		// Bit number 31-breadth of x, e.g. x=5 at breadth 31 gives (5<<31)>>>31 = 1.
		boolean nextBit=((x << breadth) >>> 31)==1;
		if(nextBit==false && this.left !=null){
			return this.left.CheckBitEqual(x,nextBit,breadth+1);
		}
		if(nextBit==true && this.right !=null){
			return this.right.CheckBitEqual(x,nextBit,breadth+1);
		}
		return false;
	}

	/**
	 * get the value the HB Node represents
	 * @return true if and only if the value of the HB node is 1
	 */
	public boolean getValue(){
		return this.value;
	}

	/**
	 * clones a Node entirely (recursive)
	 */
	@Override
	public LazyNode clone(){
		// Copies carry shared=false, so the whole copied subtree belongs to the caller alone.
		LazyNode x=new LazyNode(this.getValue());
		if(this.getLeft()!=null){
			x.left=this.getLeft().clone();
		}
		if(this.getRight()!=null){
			x.right=this.getRight().clone();
		}
		return x;
	}

	/**
	 *sets shared to be value
	 * @param value
	 */
	public void setShared(boolean value ){
		this.shared=value;
	}

	/**
	 * gets value shared
	 * @return value
	 */
	public boolean getShared(){
		return this.shared;
	}

	/**
	 * return a Node merge of node1 and node2; children present on one side only are shared, not copied
	 * @param node1 one branch
	 * @param node2 other branch
	 * @return the merged Node
	 */
	public static LazyNode OR(LazyNode node1,LazyNode node2){

		// node2's value is ignored; below the root both inputs hold the same bit anyway.
		LazyNode x=new LazyNode(node1.getValue());

		// A child present on one side only is linked and marked shared, so a later push into any
		// tree that reaches it clones it first.
		if(node1.getLeft()!=null && node2.getLeft()==null){
			x.setLeft(node1.getLeft());
			node1.getLeft().setShared(true);
		}
		if(node1.getLeft()==null && node2.getLeft()!=null){
			x.setLeft(node2.getLeft());
			node2.getLeft().setShared(true);
		}

		if(node1.getRight()!=null && node2.getRight()==null){
			x.setRight(node1.getRight());
			node1.getRight().setShared(true);
		}
		if(node1.getRight()==null && node2.getRight()!=null){
			x.setRight(node2.getRight());
			node2.getRight().setShared(true);
		}

		// When both sides have the child, a new merged node is built and neither input child gets
		// marked.
		if (node1.getLeft()!=null && node2.getLeft()!=null){
			x.setLeft(LazyNode.OR(node1.getLeft(),node2.getLeft()));
		}
		if (node1.getRight()!=null && node2.getRight()!=null){
			x.setRight(LazyNode.OR(node1.getRight(),node2.getRight()));
		}
		return x;	
	}

	/**
	 * return a Node intersection of node1 and node2
	 * @param node1 one branch
	 * @param node2 other branch
	 * @return the intersected Node
	 */
	public static LazyNode AND(LazyNode node1,LazyNode node2){

		// A branch is kept only where both inputs have it. {0} AND {1} keeps 31 left nodes with no
		// leaf at depth 32: 32 nodes, and contains finds neither value.
		LazyNode x=new LazyNode(node1.getValue());

		if(node1.getLeft()!=null && node2.getLeft()!=null){
			x.setLeft(LazyNode.AND(node1.getLeft(), node2.getLeft()));
		}
		if(node1.getRight()!=null && node2.getRight()!=null){
			x.setRight(LazyNode.AND(node1.getRight(), node2.getRight()));
		}
		return x;
	}

	/**
	 * pushes an integer in the tree, cloning shared children before modifying them
	 * @param integer : int to add
	 * @param breadth : current path length
	 */
	public void push(int integer, int breadth){

		// At depth 32 the path is complete; re-adding a value creates nothing.
		if (breadth!=32){
			int x=integer<<breadth>>>31;
			if (x==0){

				if(this.left==null){

					// Left children hold false and right children true, matching what
					// CheckBitEqual compares.
					this.left=new LazyNode(false);

				} else {
					// Cloning first means the recursive push writes only into nodes this tree
					// owns.
					if(this.left.getShared()){

						this.left=this.left.clone();
					}
				}
				this.left.push(integer,breadth+1);
			} else{

				if(this.right==null){

					this.right=new LazyNode(true);

				} else{
					if(this.right.getShared()){

						this.right=this.right.clone();
					}
				}
				this.right.push(integer, breadth+1);
			}
		}
	}


	/**
	 * @return the left Node below this.
	 */
	public LazyNode getLeft(){
		return this.left;
	}


	/**
	 * @return the right Node below this.
	 */
	public LazyNode getRight(){
		return this.right;
	}

	/**
	 * sets the left child of a node to be newLeft
	 * @param newLeft
	 */
	public void setLeft(LazyNode newLeft){
		this.left=newLeft;
	}

	/**
	 * sets the right child of a node to be newRight
	 * @param newRight
	 */
	public void setRight(LazyNode newRight){
		this.right=newRight;
	}

}

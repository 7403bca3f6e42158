public class NodeInteger{

	private byte[] value;
	private Container gauche=null;
	private Container droite=null;
	private int depth;
	private boolean fullWord;

	/**
	 * Stores val little-endian without its high zero bytes: 0 and 0x34 take 1 byte, 0x1234 takes
	 * {0x34,0x12}, 0x10000 takes 3, negatives take 4.
	 */
	public NodeInteger(int val, int nodeDepth){
		this.depth = nodeDepth;
		int topChunck = 0;											// index of the highest non-empty chunck
		byte[] array= new byte[4];									// allocate the whole value

		array[0] = (byte)val;
		array[1] = (byte)(val >> 8);
		// Later assignments overwrite earlier ones, so topChunck ends at the highest non-zero
		// byte.
		topChunck = array[1]!=0 ? 1 : topChunck ; 					// set the top chunck of the four bytes that is not empty
		array[2] = (byte)(val >> 16);
		topChunck = array[2]!=0 ? 2 : topChunck ; 					// set the top chunck of the four bytes that is not empty
		array[3]=(byte)(val >> 24);
		topChunck = array[3]!=0 ? 3 : topChunck ; 					// set the top chunck of the four bytes that is not empty

		if (topChunck<3){											//if there is at least one chunck free
			byte [] smallArray=new byte[topChunck+1];				//we allocate a byte smallArray up to the top non 0000 0000 chunck
			for(int i=0;i<=topChunck;i++){							//for the whole lenght of this smallArray, 
				smallArray[i]=array[i];								//we copy the chunck from the allocated array
			}
			this.value=smallArray;									//and set this value as value
		} else{
			this.value=array;										//or if the four chunck are occupied, this.value is set to be array
		}


	}

	public int getValue(){
		int x=0;
		for(int i=0;i<this.value.length;i++){
			// & 0xFF stops sign extension; byte 0x80 would otherwise set every higher bit.
			x |= (this.value[i] & 0xFF) << 8*i;
		}
		return x;
	}

}

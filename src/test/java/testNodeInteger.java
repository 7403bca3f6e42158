/*
 * Checks that NodeInteger gives back each sampled int unchanged, including negatives.
 */
import org.junit.Assert;
import org.junit.Test;

public class testNodeInteger {
	 @Test
	 public void getValueGivesBackTheInt(){
		 for(int i : new int[]{0, 0x80, 0x1234, 0x10000, -1}){
			 Assert.assertEquals(i, new NodeInteger(i, 0).getValue());
		 }
	 }
}

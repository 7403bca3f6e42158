/**
 * Interface with no methods; NodeInteger types its two child fields with it.
 */
public interface Container {

}

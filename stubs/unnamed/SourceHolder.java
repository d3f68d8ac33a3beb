/* Stand-in for a holder that hands out its source. */
package unnamed;

public interface SourceHolder {
    SourceData getSource();
}

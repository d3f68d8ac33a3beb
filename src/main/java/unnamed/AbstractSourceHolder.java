/*
 * Base for SourceHolder implementations that leave getSource to subclasses.
 */
package unnamed;

public abstract class AbstractSourceHolder implements SourceHolder {
    public abstract SourceData getSource();
}

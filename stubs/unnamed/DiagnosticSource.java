/* Stand-in for Jetpack Compose runtime's composition error context: the composer's diagnostics. */
package unnamed;

import java.util.List;

public interface DiagnosticSource {
    List collect(Integer limit);

    boolean isInProgress();
}

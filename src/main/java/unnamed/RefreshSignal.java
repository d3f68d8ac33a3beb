/* A fresh value to store in a state so that its readers run again; two signals are never equal. */
package unnamed;

public final class RefreshSignal {
}

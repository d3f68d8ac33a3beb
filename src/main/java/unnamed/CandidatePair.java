package unnamed;

public final class CandidatePair {
    public final Object first;
    public final Object second;

    public CandidatePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

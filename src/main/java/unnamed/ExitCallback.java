package unnamed;

public interface ExitCallback {
    /**
     * adShown is true when an exit ad was shown and has closed, false when none was shown.
     */
    void finish(boolean adShown);
}

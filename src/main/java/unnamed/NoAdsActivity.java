package unnamed;

/**
 * Marker for activities that must not get the update prompt.
 */
public interface NoAdsActivity {
}

package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * Activity that takes the revenue events of the MAX ads it hosts.
 */
public abstract class BaseComponentActivity extends AppCompatActivity implements MaxAdRevenueListener {
    /**
     * Gets revenue events only from ads registered with this activity as their listener, and
     * passes each on with this activity as context.
     */
    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        AdRevenueTracker.track(this, ad);
    }
}

// Stand-in for Play Billing's ProductDetailsResponseListener (the app's p0.b_2 case 19 implements
// it). Play Billing can't be had here.
package r2;

import java.util.List;

public interface n_2 {
    /** onProductDetailsResponse. */
    void b(h_2 billingResult, List productDetailsList);
}

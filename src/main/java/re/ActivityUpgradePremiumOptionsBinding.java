/*
 * Keeps the upgrade screen's views as final fields set once in the constructor. They are read
 * through UpgradePremiumOptionsActivity.getBinding by the plan listeners, BillingResultsCallback
 * and ContentLayoutListener.
 */
package re;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of activity_upgrade_premium_options.
 */
public final class ActivityUpgradePremiumOptionsBinding {
    public final RelativeLayout rootView;
    public final ImageButton btnClose;
    /**
     * BillingResultsCallback disables this button while a purchase is in progress and enables it
     * again otherwise.
     */
    public final Button btnContinue;
    public final Button btnLifetime;
    public final Button btnMonthly;
    public final Button btnTrial;
    /**
     * TrialClickListener.mark switches each of these three radio images between the selected and
     * unselected icons, one image per plan row.
     */
    public final ImageView imageRadioLifetime;
    public final ImageView imageRadioMonthly;
    public final ImageView imageRadioTrial;
    /**
     * After every layout, ContentLayoutListener copies this view's height into viewPadding.
     */
    public final LinearLayout layoutButtons;
    public final RelativeLayout layoutClose;
    public final LinearLayout layoutContent;
    /**
     * Each of the three plan rows gets the rounded border when selected and a null background
     * otherwise.
     */
    public final RelativeLayout layoutLifetime;
    public final RelativeLayout layoutMonthly;
    public final LinearLayout layoutReasons;
    public final LinearLayout layoutSubscribe;
    public final RelativeLayout layoutTrial;
    /**
     * Each price text turns iap_selected when its plan is picked and black otherwise.
     */
    public final TextView textviewPriceLifetime;
    public final TextView textviewPriceMonthly;
    public final TextView textviewPriceTrial;
    public final TextView textviewSubscriptionInfo;
    /**
     * ContentLayoutListener sets this view's height to match layoutButtons.
     */
    public final View viewPadding;

    /**
     * Arguments are stored in parameter order with no checks. Many of them share a type, so a
     * swapped pair still compiles but quietly binds the wrong view, for example one plan's radio
     * image to another plan's row.
     */
    public ActivityUpgradePremiumOptionsBinding(RelativeLayout rootView, ImageButton btnClose, Button btnContinue,
            Button btnLifetime, Button btnMonthly, Button btnTrial, ImageView imageRadioLifetime,
            ImageView imageRadioMonthly, ImageView imageRadioTrial, LinearLayout layoutButtons,
            RelativeLayout layoutClose, LinearLayout layoutContent, RelativeLayout layoutLifetime,
            RelativeLayout layoutMonthly, LinearLayout layoutReasons, LinearLayout layoutSubscribe,
            RelativeLayout layoutTrial, TextView textviewPriceLifetime, TextView textviewPriceMonthly,
            TextView textviewPriceTrial, TextView textviewSubscriptionInfo, View viewPadding) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.btnLifetime = btnLifetime;
        this.btnMonthly = btnMonthly;
        this.btnTrial = btnTrial;
        this.imageRadioLifetime = imageRadioLifetime;
        this.imageRadioMonthly = imageRadioMonthly;
        this.imageRadioTrial = imageRadioTrial;
        this.layoutButtons = layoutButtons;
        this.layoutClose = layoutClose;
        this.layoutContent = layoutContent;
        this.layoutLifetime = layoutLifetime;
        this.layoutMonthly = layoutMonthly;
        this.layoutReasons = layoutReasons;
        this.layoutSubscribe = layoutSubscribe;
        this.layoutTrial = layoutTrial;
        this.textviewPriceLifetime = textviewPriceLifetime;
        this.textviewPriceMonthly = textviewPriceMonthly;
        this.textviewPriceTrial = textviewPriceTrial;
        this.textviewSubscriptionInfo = textviewSubscriptionInfo;
        this.viewPadding = viewPadding;
    }
}

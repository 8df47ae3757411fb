/*
 * Shows the upgrade screen with three purchase choices (trial, monthly, lifetime), fills in their
 * prices from the billing client's product cache and keeps the screen in step with purchase state.
 * onCreate builds the view binding by hand, writes "..." as placeholder prices, then calls
 * updatePrices to overwrite any price the cache already holds. It also attaches click listeners
 * and LiveData observers that take the activity. Later PurchaseUpdatedEvent posts reach onEvent
 * through EventBus while the activity is started, and they refresh the selection and prices again.
 * AdSettings.isEnabled decides whether lifetime is preselected and whether the subscription
 * section is hidden.
 */
package solmenia.app.triplens.activity

import a4.IndexedClickListener

import a7.AnalyticsLogger
import androidx.viewbinding.ViewBindings

import app.ads.AdSettings
import app.ads.SubscriptionConfig

import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import r2.m_2 as SkuDetails

import solmenia.app.triplens.application.TranslatorApplication
import solmenia.app.triplens.billing.BillingClientLifecycle

import hb.FunctionObserver

import java.util.LinkedHashMap

import oe.BillingResultsCallback
import oe.ContentLayoutListener
import oe.ContinueClickListener
import oe.LifetimeClickListener
import oe.MonthlyClickListener
import oe.PurchaseUpdatesCallback
import oe.TrialClickListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ve.AlertHelper

import camera.translator.realtime.R
import re.ActivityUpgradePremiumOptionsBinding
import te.PurchaseUpdatedEvent

/**
 * Listeners and observers receive this activity, and selectedPlan holds the chosen product id for
 * them to read or change.
 */
class UpgradePremiumOptionsActivity : AppCompatActivity() {

    companion object {
        const val RESULT_CODE = 0
    }

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityUpgradePremiumOptionsBinding
    lateinit var billingClientLifecycle: BillingClientLifecycle
    /**
     * The trial SKU is the default selection.
     */
    var selectedPlan = SubscriptionConfig.getInstance().trialProductId

    /**
     * Inserts the price into the string resource's format argument and parses the result as HTML.
     * For example, a resource whose argument is wrapped in markup shows the price with that
     * styling rather than as literal tags. API 24 and above take the HtmlCompat path with legacy
     * mode, and older levels use the deprecated Html.fromHtml.
     */
    fun setPriceText(textView: TextView, resourceId: Int, price: String) {
        val priceFormat = this.getString(resourceId, price)
        val priceHtml =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                HtmlCompat.fromHtml(priceFormat, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(priceFormat)
            }
        textView.text = priceHtml
    }

    /**
     * Order matters here: binding must exist before any view is touched, and
     * billingClientLifecycle must be fetched before updatePrices or the observers use it.
     * Placeholders are written before updatePrices, so a product missing from the cache keeps
     * showing "...".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_upgrade_premium_options, null, false)

        // Every required child view must exist in the inflated layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup falls back to missingView, so a layout lacking any listed id fails fast with
        // the resource name in the message instead of returning a partial binding.
        val btnClose = ViewBindings.findChildViewById<ImageButton>(view, R.id.btn_close)
            ?: missingView(R.id.btn_close)
        val btnContinue = ViewBindings.findChildViewById<Button>(view, R.id.btn_continue)
            ?: missingView(R.id.btn_continue)
        val btnLifetime = ViewBindings.findChildViewById<Button>(view, R.id.btn_lifetime)
            ?: missingView(R.id.btn_lifetime)
        val btnMonthly = ViewBindings.findChildViewById<Button>(view, R.id.btn_monthly)
            ?: missingView(R.id.btn_monthly)
        val btnTrial = ViewBindings.findChildViewById<Button>(view, R.id.btn_trial)
            ?: missingView(R.id.btn_trial)
        val imageRadioLifetime = ViewBindings.findChildViewById<ImageView>(view, R.id.image_radio_lifetime)
            ?: missingView(R.id.image_radio_lifetime)
        val imageRadioMonthly = ViewBindings.findChildViewById<ImageView>(view, R.id.image_radio_monthly)
            ?: missingView(R.id.image_radio_monthly)
        val imageRadioTrial = ViewBindings.findChildViewById<ImageView>(view, R.id.image_radio_trial)
            ?: missingView(R.id.image_radio_trial)
        val layoutButtons = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_buttons)
            ?: missingView(R.id.layout_buttons)
        val layoutClose = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.layout_close)
            ?: missingView(R.id.layout_close)
        val layoutContent = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_content)
            ?: missingView(R.id.layout_content)
        // The result is discarded; this lookup only enforces that the id exists in the layout.
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.layout_continue)
            ?: missingView(R.id.layout_continue)
        val layoutLifetime = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.layout_lifetime)
            ?: missingView(R.id.layout_lifetime)
        val layoutMonthly = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.layout_monthly)
            ?: missingView(R.id.layout_monthly)
        val layoutReasons = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_reasons)
            ?: missingView(R.id.layout_reasons)
        val layoutSubscribe = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_subscribe)
            ?: missingView(R.id.layout_subscribe)
        val layoutTrial = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.layout_trial)
            ?: missingView(R.id.layout_trial)
        val textviewPriceLifetime = ViewBindings.findChildViewById<TextView>(view, R.id.textview_price_lifetime)
            ?: missingView(R.id.textview_price_lifetime)
        val textviewPriceMonthly = ViewBindings.findChildViewById<TextView>(view, R.id.textview_price_monthly)
            ?: missingView(R.id.textview_price_monthly)
        val textviewPriceTrial = ViewBindings.findChildViewById<TextView>(view, R.id.textview_price_trial)
            ?: missingView(R.id.textview_price_trial)
        val textviewSubscriptionInfo =
            ViewBindings.findChildViewById<TextView>(view, R.id.textview_subscription_info)
                ?: missingView(R.id.textview_subscription_info)
        val viewPadding = ViewBindings.findChildViewById<View>(view, R.id.view_padding)
            ?: missingView(R.id.view_padding)

        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        val root = view as RelativeLayout
        binding = ActivityUpgradePremiumOptionsBinding(
            root, btnClose, btnContinue, btnLifetime, btnMonthly, btnTrial,
            imageRadioLifetime, imageRadioMonthly, imageRadioTrial, layoutButtons,
            layoutClose, layoutContent, layoutLifetime, layoutMonthly, layoutReasons,
            layoutSubscribe, layoutTrial, textviewPriceLifetime, textviewPriceMonthly,
            textviewPriceTrial, textviewSubscriptionInfo, viewPadding
        )
        setContentView(root)

        billingClientLifecycle = (application as TranslatorApplication).getBillingClientLifecycle()

        setPriceText(binding.textviewPriceTrial, R.string.price_trial_options, "...")
        setPriceText(binding.textviewPriceMonthly, R.string.price_monthly_options, "...")
        setPriceText(binding.textviewPriceLifetime, R.string.price_lifetime_options, "...")

        // With ads enabled, lifetime ("onetime") replaces the trial default as selectedPlan and is
        // drawn as selected with border, tinted radio and highlighted price color.
        if (AdSettings.getInstance().isEnabled) {
            this.selectedPlan = "onetime"
            binding.layoutLifetime.background =
                ContextCompat.getDrawable(this, R.drawable.background_iap_border_rounded)
            binding.imageRadioLifetime.setImageResource(R.mipmap.ic_round_selected)
            binding.imageRadioLifetime.setColorFilter(
                ContextCompat.getColor(this, android.R.color.black), PorterDuff.Mode.SRC_IN
            )
            binding.textviewPriceLifetime.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.iap_selected
                )
            )
        }
        // The subscribe block and info text are hidden with GONE, so they take no layout space,
        // whenever ads are enabled.
        binding.layoutSubscribe.visibility = if (AdSettings.getInstance().isEnabled) View.GONE else View.VISIBLE
        binding.textviewSubscriptionInfo.visibility = if (AdSettings.getInstance().isEnabled) View.GONE else View.VISIBLE

        binding.layoutContent.viewTreeObserver.addOnGlobalLayoutListener(ContentLayoutListener(this))
        updatePrices(billingClientLifecycle.productDetailsCache)

        binding.btnClose.setOnClickListener(IndexedClickListener(this, 2))
        binding.btnTrial.setOnClickListener(TrialClickListener(this))
        binding.btnMonthly.setOnClickListener(MonthlyClickListener(this))
        binding.btnLifetime.setOnClickListener(LifetimeClickListener(this))
        binding.btnContinue.setOnClickListener(ContinueClickListener(this))

        // Both observers are bound to this activity as lifecycle owner, so their callbacks stop
        // once it is destroyed.
        billingClientLifecycle.isSubscriptionActive.observe(this, FunctionObserver(PurchaseUpdatesCallback(this)))

        billingClientLifecycle.purchaseInProgress.observe(this, FunctionObserver(BillingResultsCallback(this)))

        // The error dialog appears only when setup failed and no product details are cached. If
        // prices survive from an earlier connection, the screen stays usable. Its primary button
        // closes the activity, and its secondary button does nothing.
        if (billingClientLifecycle.billingSetupFailed && billingClientLifecycle.productDetailsCache.isEmpty()) {
            AlertHelper.showConfirmDialog(
                this, null, getString(R.string.connect_server_error),
                getString(R.string.ok), null, object : AlertHelper.Listener {
                    override fun onSecondaryClick() {
                    }

                    override fun onPrimaryClick() {
                        finish()
                    }
                }
            )
        }
        AnalyticsLogger.logEvent("zz_open_upgrade_activity")
    }

    /**
     * Not calling super leaves the back key with no effect on this screen.
     */
    override fun onBackPressed() {
        // do nothing here
    }

    /**
     * Locks on the map and iterates a toMap snapshot, so writers that also lock on the map cannot
     * change it mid-loop. Keys decide the target: "onetime" goes to lifetime, "sub.monthly" goes
     * to monthly, and the current trialProductId goes to trial. Any other key is ignored. Example:
     * if the cache holds only "sub.monthly", the monthly text gets its price while trial and
     * lifetime keep "...".
     */
    fun updatePrices(map: LinkedHashMap<String, SkuDetails>) {
        synchronized(map) {
            for ((key, skuDetails) in map.toMap()) {
                // Because the literal branches are checked first, a trialProductId equal to
                // "onetime" or "sub.monthly" would fill the lifetime or monthly text, not the
                // trial text.
                when (key) {
                    "onetime" -> {
                        setPriceText(
                            binding.textviewPriceLifetime,
                            R.string.price_lifetime_options,
                            skuDetails.price
                        )
                    }
                    "sub.monthly" -> {
                        setPriceText(
                            binding.textviewPriceMonthly,
                            R.string.price_monthly_options,
                            skuDetails.price
                        )
                    }
                    else -> {
                        // The trial SKU is read from SubscriptionConfig on every call, so the check
                        // follows whatever value it holds at that moment.
                        if (SubscriptionConfig.getInstance().trialProductId == key) {
                            setPriceText(
                                binding.textviewPriceTrial,
                                R.string.price_trial_options,
                                skuDetails.price
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the view changes below run on the
     * UI thread whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PurchaseUpdatedEvent) {
        // Unlike onCreate, this uses the filled background and leaves the radio tint and price
        // color unchanged. Nothing here undoes the lifetime highlight when ads are disabled.
        if (AdSettings.getInstance().isEnabled) {
            selectedPlan = "onetime"
            binding.layoutLifetime.background =
                ContextCompat.getDrawable(this, R.drawable.background_iap_fill_rounded)
            binding.imageRadioLifetime.setImageResource(R.mipmap.ic_round_selected)
        }

        binding.layoutSubscribe.visibility = if (AdSettings.getInstance().isEnabled) View.GONE else View.VISIBLE
        binding.textviewSubscriptionInfo.visibility = if (AdSettings.getInstance().isEnabled) View.GONE else View.VISIBLE

        // Rereads the whole cache, so prices that arrived after onCreate replace their
        // placeholders here.
        updatePrices(billingClientLifecycle.productDetailsCache)
    }

    /**
     * Queries purchases on every resume. Any exception is printed and swallowed, so a billing
     * error does not stop the inBackground flag from being cleared.
     */
    override fun onResume() {
        super.onResume()
        try {
            billingClientLifecycle.queryPurchases(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        TranslatorApplication.getInstance().inBackground = false
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * Mirrors the registration in onStart, so the bus holds no reference to a stopped activity.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}

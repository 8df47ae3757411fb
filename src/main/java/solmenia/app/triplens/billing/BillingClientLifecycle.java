/*
 * Runs an in-app purchase client through the life of a lifecycle owner, using the Play Billing
 * library: setupBillingClient builds the client, startConnection binds it to the Play Store
 * billing service, and onDestroy ends it. The client's state field a reads 1 while connecting, 0
 * after a failed bind and 3 once ended. Connection outcomes reach h, which on a zero code launches
 * the bd.d_2 coroutine; purchase updates reach i, which reconnects, queries purchases again or
 * hands purchases to processPurchases. queryProductDetails and launchBillingFlow check their
 * input, build request parameters and report service-side failures as result objects. Every method
 * reads billingClient, which only setupBillingClient assigns, so onCreate or a direct setup call
 * must come first.
 */
package solmenia.app.triplens.billing;

import a0.a0_2;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.widget.j_2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import a7.AnalyticsLogger;

import app.ads.AdSettings;

import b6.hi;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.play_billing.p2_2;
import com.google.android.gms.internal.play_billing.r2_2;
import com.google.android.gms.internal.play_billing.u1_2;

import g6.yd_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import ld.a_2;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import mg.i_2;

import r2.b_2;
import r2.c_2;
import r2.e_2;
import r2.g_2;
import r2.h_2;
import r2.l_2;
import r2.o_2;
import r2.p_2;
import r2.q_2;
import r2.t_2;
import r2.u_2;
import r2.v_2;
import r2.w_2;
import r2.x_2;

/**
 * Lifecycle-driven owner of the billing client. onCreate sets the client up, onDestroy closes it, and h
 * and i receive connection and purchase results.
 */
public final class BillingClientLifecycle implements DefaultLifecycleObserver, o_2, c_2 {

    public static final hi DEFAULT_CONFIG;

    /**
     * Ids for one-time purchases; the single id "onetime" is also the one launchBillingFlow maps
     * to the zz_launch_billing_onetime analytics event.
     */
    public static final List ONE_TIME_PRODUCT_IDS;

    /**
     * Eight subscription ids. launchBillingFlow's analytics switch groups the four monthly ids
     * under one event name and the four yearly trial ids under another; a successful launch for
     * any id in neither group logs no event at all.
     */
    public static final List SUBSCRIPTION_PRODUCT_IDS;

    /**
     * Declared volatile, so a reference written on one thread is seen by every other thread
     * without locking.
     */
    public static volatile BillingClientLifecycle instance;

    /**
     * Only its application context is handed to the client, so the client never holds on to an
     * Activity.
     */
    public final Application application;

    /**
     * Null until setupBillingClient runs, and replaced by a new client on each later setup call.
     * Every method that reads it first checks for null and throws through
     * Intrinsics.throwUninitializedPropertyAccessException.
     */
    public b_2 billingClient;

    /**
     * Set to true by h for any non-zero setup code and reset to false at the start of
     * setupBillingClient; it only records the failure and triggers nothing by itself.
     */
    public boolean billingSetupFailed;

    /**
     * Holds a Boolean value for observers; no method of this class writes it after the
     * constructor.
     */
    public final MutableLiveData<Boolean> isSubscriptionActive;

    /**
     * Product details keyed by string. LinkedHashMap keeps entries in insertion order when
     * iterated.
     */
    public final LinkedHashMap<String, r2.m_2> productDetailsCache;

    /**
     * Starts as false; no method of this class writes it after the constructor.
     */
    public final MutableLiveData<Boolean> purchaseInProgress;

    /**
     * A Java long field, so it starts at 0 until something assigns it.
     */
    public long retryDelayMillis;

    static {
        DEFAULT_CONFIG = new hi(18, 0);
        // Built once when the class loads and shared by every instance.
        ONE_TIME_PRODUCT_IDS = CollectionsKt.listOf("onetime");
        SUBSCRIPTION_PRODUCT_IDS = CollectionsKt.listOf(new String[]{"sub.monthly", "sub.monthly1", "sub.monthly2", "sub.monthly3", "sub.yearly.trial", "sub.yearly.trial1", "sub.yearly.trial2", "sub.yearly.trial3"});
    }

    /**
     * Does not create the billing client; billingClient stays null until onCreate or
     * setupBillingClient runs, so calling the other methods first throws.
     */
    public BillingClientLifecycle(Application application) {
        this.application = application;
        // Seeded from the premium flag so observers have a value before the first purchase query finishes.
        this.isSubscriptionActive = new MutableLiveData<>(Boolean.valueOf(AdSettings.getInstance().isEnabled()));
        this.purchaseInProgress = new MutableLiveData<>(Boolean.FALSE);
        this.productDetailsCache = new LinkedHashMap<>();
    }

    /**
     * Builds one product entry per id, all with the same productType, checks the list and sends a
     * details query through the client. The p0.b_2 listener gets the outcome in every path:
     * asynchronously when the query is scheduled, otherwise at once with a failure result and an
     * empty list.
     */
    public static final void queryProductDetails(BillingClientLifecycle billingClientLifecycle, String productType, List productIds) {
        // Dereferences the instance so a null argument fails here with a NullPointerException
        // before anything is built.
        billingClientLifecycle.getClass();
        ArrayList productList = new ArrayList();
        for (String productId : (List<String>) productIds) {
            p_2 productBuilder = new p_2();
            productBuilder.a = productId;
            productBuilder.b = productType;
            // This builder never sets a serialized doc id, so the "first_party" type is always
            // rejected before any request is made.
            if ("first_party".equals(productType)) {
                throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
            }
            // One null id aborts the whole call; no partial list is ever sent.
            if (productBuilder.a == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            if (productBuilder.b == null) {
                throw new IllegalArgumentException("Product type must be provided.");
            }
            productList.add(new q_2(productBuilder));
        }
        ld.b_2 paramsBuilder = new ld.b_2(8, 0);
        // An empty productIds list throws here, before the client is touched; e.g. passing an
        // empty list never reaches the null check on billingClient.
        if (productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        // Collects the distinct product types, leaving "play_pass_subs" out, so that type can be
        // mixed with any other.
        HashSet productTypes = new HashSet();
        Iterator it = productList.iterator();
        while (it.hasNext()) {
            q_2 product = (q_2) it.next();
            if (!"play_pass_subs".equals(product.b)) {
                productTypes.add(product.b);
            }
        }
        // Every entry above got the same productType, so the set holds at most one value here and
        // this check passes for any input that got this far.
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        paramsBuilder.x = r2_2.v(productList);
        int version = md.d_2.a;
        b_2 client = billingClientLifecycle.billingClient;
        if (client == null) {
            // If the call returns, throw null raises a NullPointerException. A missing client
            // therefore always stops here. billingClient is set only by setupBillingClient, so
            // callers must run after it.
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        ld.c_2 params = new ld.c_2(paramsBuilder);
        // The listener is tied to this instance and receives (billingResult, productDetailsList)
        // whichever branch below is taken.
        p0.b_2 listener = new p0.b_2(19, billingClientLifecycle);
        h_2 billingResult;
        ArrayList productDetailsList;
        // A client that is not ready gets result u_2.j and an empty list, delivered synchronously
        // through the same listener.
        if (!client.a()) {
            billingResult = u_2.j;
            client.f.r(yd_2.k(2, 7, billingResult));
            productDetailsList = new ArrayList();
        } else if (!client.p) {
            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Querying product details is not supported.");
            billingResult = u_2.o;
            client.f.r(yd_2.k(20, 7, billingResult));
            productDetailsList = new ArrayList();
        } else {
            // The listener receives the result asynchronously once the query is scheduled
            if (client.e(new x_2(client, params, listener, 1), 30000L, new j_2(client, listener, 11), client.b()) != null) {
                return;
            }
            // Scheduling gave no future, so the client's own client.c() result is reported
            // instead, with an empty list.
            billingResult = client.c();
            client.f.r(yd_2.k(25, 7, billingResult));
            productDetailsList = new ArrayList();
        }
        // All failure paths meet here, so callers get exactly one listener call whether or not the
        // query ran.
        listener.b(billingResult, productDetailsList);
    }

    /**
     * No work on resume or pause; the connection lasts from onCreate to onDestroy.
     */
    @Override // androidx.lifecycle.d_2
    public final void onResume(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.d_2
    public final void onPause(LifecycleOwner owner) {
    }

    /**
     * Returns false only when the client is already connected. It returns true whenever an attempt
     * was made or a failure was reported, so a true value does not mean the service is bound; the
     * outcome goes to h. Example: after onDestroy has set a to 3, a call returns true and passes
     * u_2.j to h, which sets billingSetupFailed.
     */
    public final boolean startConnection() {
        int version = md.d_2.a;
        b_2 client = this.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        if (client.a()) {
            return false;
        }
        // Reads the field again; it is the same object as above unless another thread replaced it
        // between the reads.
        b_2 connectingClient = this.billingClient;
        if (connectingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        if (connectingClient.a()) {
            com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            connectingClient.f.s(yd_2.o(6));
            h(u_2.i);
        } else if (connectingClient.a == 1) {
            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
            h_2 connectingResult = u_2.d;
            connectingClient.f.r(yd_2.k(37, 6, connectingResult));
            h(connectingResult);
        } else if (connectingClient.a == 3) {
            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            h_2 closedResult = u_2.j;
            connectingClient.f.r(yd_2.k(38, 6, closedResult));
            h(closedResult);
        } else {
            // The connecting state is set before the receiver is registered and the bind starts,
            // so overlapping calls fall into the a == 1 branch above.
            connectingClient.a = 1;
            a_2 receiverManager = connectingClient.d;
            receiverManager.getClass();
            // One filter covers both the purchases-updated and alternative-billing broadcasts, so
            // a single receiver registration handles both.
            IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
            v_2 receiver = (v_2) receiverManager.y;
            Context context = (Context) receiverManager.x;
            // receiver.c guards against registering the same receiver twice across reconnects.
            // From SDK 33, registration passes RECEIVER_EXPORTED.
            if (!receiver.c) {
                int sdkInt = Build.VERSION.SDK_INT;
                a_2 receiverHolder = receiver.d;
                if (sdkInt >= 33) {
                    context.registerReceiver((v_2) receiverHolder.y, intentFilter, Context.RECEIVER_EXPORTED);
                } else {
                    context.registerReceiver((v_2) receiverHolder.y, intentFilter);
                }
                receiver.c = true;
            }
            com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Starting in-app billing setup.");
            // The connection object is built with this instance and kept in h, where onDestroy
            // finds it again to unbind.
            connectingClient.h = new t_2(connectingClient, this);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            // Resolves the bind intent only within the com.android.vending package.
            List<ResolveInfo> services = connectingClient.e.getPackageManager().queryIntentServices(intent, 0);
            int errorCode;
            // Only the first resolved service is tried, and it must come from com.android.vending
            // and have a class name to be bound.
            if (services != null && !services.isEmpty()) {
                ServiceInfo serviceInfo = services.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String serviceName = serviceInfo.name;
                    if ("com.android.vending".equals(packageName) && serviceName != null) {
                        ComponentName componentName = new ComponentName(packageName, serviceName);
                        Intent bindIntent = new Intent(intent);
                        bindIntent.setComponent(componentName);
                        // The bind intent carries the library version string client.b as an extra.
                        bindIntent.putExtra("playBillingLibraryVersion", connectingClient.b);
                        if (connectingClient.e.bindService(bindIntent, connectingClient.h, 1)) {
                            com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Service was bonded successfully.");
                            // The bind request was accepted; the connection result arrives later,
                            // so nothing is reported to h on this path.
                            return true;
                        }
                        com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Connection to Billing service is blocked.");
                        errorCode = 39;
                    } else {
                        com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "The device doesn't have valid Play Store.");
                        errorCode = 40;
                    }
                } else {
                    errorCode = 1;
                }
            } else {
                errorCode = 41;
            }
            // Each failure kind logs its own code, but all of them reset a to 0 and report u_2.c
            // to h. Without the reset, a stays at 1 and every later call ends in the "already
            // connecting" branch.
            connectingClient.a = 0;
            com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Billing service unavailable on device.");
            h_2 unavailableResult = u_2.c;
            connectingClient.f.r(yd_2.k(errorCode, 6, unavailableResult));
            h(unavailableResult);
        }
        return true;
    }

    @Override // androidx.lifecycle.d_2
    public final void onCreate(LifecycleOwner owner) {
        // Building the client on ON_CREATE ensures billingClient exists before any other method of
        // this class is called by the owner's screens.
        int version = md.d_2.a;
        setupBillingClient();
    }

    /**
     * Clears the failure flag, builds a new client on the application context and starts the
     * bd.b_2 coroutine. The previous client, if any, is simply overwritten in the field.
     */
    public final void setupBillingClient() {
        this.billingSetupFailed = false;
        Context applicationContext = this.application.getApplicationContext();
        // getApplicationContext can return null, and a null context is rejected here before a
        // client is built.
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        this.billingClient = new b_2(applicationContext, this);
        // launch returns at once and bd.b_2 runs later on Dispatchers.IO; billingClient is already
        // assigned by then, so the coroutine always sees the new client.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new bd.b_2(this, null));
    }

    /**
     * No work on start or stop; only create and destroy change the connection.
     */
    @Override // androidx.lifecycle.d_2
    public final void onStart(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.d_2
    public final void onStop(LifecycleOwner owner) {
    }

    /**
     * Builds a single set of product parameters, checks them, and when the client is ready and
     * supports the request, asks the service for a buy intent and starts ProxyBillingActivity with
     * it. Every outcome becomes a result whose response code picks the analytics event logged at
     * the end. Invalid parameters throw IllegalArgumentException or NullPointerException instead.
     */
    public final void launchBillingFlow(Activity activity, r2.m_2 productDetails) {
        e_2 productDetailsParams;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // For subscriptions the offer token comes from the first offer. The method returns
        // silently, with no result and no analytics event, when the offers list, its first entry
        // or that entry's token is null.
        if (Intrinsics.areEqual(productDetails.d, "subs")) {
            List offers = productDetails.h;
            if (offers == null) {
                return;
            }
            // An empty offers list is not checked, so get(0) throws IndexOutOfBoundsException.
            l_2 offer = (l_2) offers.get(0);
            if (offer == null) {
                return;
            }
            String offerToken = offer.a;
            if (offerToken == null) {
                return;
            }
            n4_2 paramsBuilder = new n4_2((Object) null);
            paramsBuilder.x = productDetails;
            if (productDetails.a() != null) {
                productDetails.a().getClass();
                paramsBuilder.y = productDetails.a().b;
            }
            // Overwrites any token taken from productDetails.a() above, so for subscriptions the
            // first offer's token always wins.
            paramsBuilder.y = offerToken;
            if (((r2.m_2) paramsBuilder.x) == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            productDetailsParams = new e_2(paramsBuilder);
        } else {
            n4_2 paramsBuilder = new n4_2((Object) null);
            paramsBuilder.x = productDetails;
            if (productDetails.a() != null) {
                productDetails.a().getClass();
                paramsBuilder.y = productDetails.a().b;
            }
            if (((r2.m_2) paramsBuilder.x) == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            // For a non-subscription product the token can only come from productDetails.a(); when
            // that returns null, y stays null and this throws.
            if (((String) paramsBuilder.y) == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
            }
            productDetailsParams = new e_2(paramsBuilder);
        }
        List paramsList = CollectionsKt.listOf(productDetailsParams);
        // Only z is filled in here; the other builder fields are read as r2.d_2(0) left them.
        r2.d_2 flowParamsBuilder = new r2.d_2(0);
        flowParamsBuilder.z = new ArrayList(paramsList);
        ArrayList skuDetailsList = (ArrayList) flowParamsBuilder.C;
        boolean hasSkuDetails = (skuDetailsList == null || skuDetailsList.isEmpty()) ? false : true;
        List productParamsList = (List) flowParamsBuilder.z;
        boolean hasProductParams = (productParamsList == null || productParamsList.isEmpty()) ? false : true;
        // Exactly one of the two lists must be non-empty; with the single product above,
        // hasProductParams is true, so the outcome depends only on C.
        if (!hasSkuDetails && !hasProductParams) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        if (hasSkuDetails && hasProductParams) {
            throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
        }
        if (hasSkuDetails) {
            if (((ArrayList) flowParamsBuilder.C).contains(null)) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
            if (((ArrayList) flowParamsBuilder.C).size() > 1) {
                a0_2.q(((ArrayList) flowParamsBuilder.C).get(0));
                throw null;
            }
        } else {
            // The first entry's product type is the reference; later entries must match it unless
            // they are "play_pass_subs". With one entry the loop only checks for null.
            e_2 firstParams = (e_2) ((List) flowParamsBuilder.z).get(0);
            for (int i = 0; i < ((List) flowParamsBuilder.z).size(); i++) {
                e_2 params = (e_2) ((List) flowParamsBuilder.z).get(i);
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (i != 0) {
                    r2.m_2 details = params.a;
                    if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }
            // Package names must agree across entries unless either side is "play_pass_subs"; the
            // first entry's optString value is the reference.
            String packageName = firstParams.a.b.optString("packageName");
            Iterator it = ((List) flowParamsBuilder.z).iterator();
            while (it.hasNext()) {
                e_2 params = (e_2) it.next();
                if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs") && !packageName.equals(params.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
        }
        g_2 flowParams = new g_2(0);
        if (hasSkuDetails) {
            a0_2.q(((ArrayList) flowParamsBuilder.C).get(0));
            throw null;
        }
        // c is true when product parameters exist and the first product's package name is
        // non-empty.
        flowParams.c = hasProductParams && !((e_2) ((List) flowParamsBuilder.z).get(0)).a.b.optString("packageName").isEmpty();
        flowParams.a = (String) flowParamsBuilder.b;
        flowParams.b = (String) flowParamsBuilder.x;
        r2.f_2 updateParamsBuilder = (r2.f_2) flowParamsBuilder.D;
        String oldPurchaseToken = (String) (Object) updateParamsBuilder.d;
        // TextUtils.isEmpty(null) is true, so this reduces to !isEmpty(oldPurchaseToken); e.g. a
        // token of "" gives false.
        boolean hasOldPurchase = !(TextUtils.isEmpty(oldPurchaseToken) && TextUtils.isEmpty(null));
        String originalTransactionId = (String) (Object) updateParamsBuilder.e;
        boolean hasOriginalTransactionId = !TextUtils.isEmpty(originalTransactionId);
        // A token and an original transaction id are mutually exclusive. Both may be absent only
        // when updateParamsBuilder.c is true; otherwise the next check throws.
        if (hasOldPurchase && hasOriginalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        if (!updateParamsBuilder.c && !hasOldPurchase && !hasOriginalTransactionId) {
            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
        }
        androidx.activity.result.h_2 updateParams = new androidx.activity.result.h_2(null);
        updateParams.z = oldPurchaseToken;
        updateParams.x = updateParamsBuilder.a;
        updateParams.y = updateParamsBuilder.b;
        updateParams.C = originalTransactionId;
        flowParams.e = updateParams;
        ArrayList skuDetailsCopy = (ArrayList) flowParamsBuilder.C;
        // The flow parameters get a new list of sku details, or an empty list when C is null, so
        // later changes to the builder's list do not reach them.
        flowParams.g = skuDetailsCopy != null ? new ArrayList(skuDetailsCopy) : new ArrayList();
        flowParams.d = flowParamsBuilder.y;
        List productParamsCopy = (List) flowParamsBuilder.z;
        r2_2 immutableParams;
        if (productParamsCopy != null) {
            immutableParams = r2_2.v(productParamsCopy);
        } else {
            p2_2 emptyListIterator = r2_2.x;
            // Without product parameters, f gets the library's shared empty instance instead of a
            // converted list.
            immutableParams = com.google.android.gms.internal.play_billing.b_2.C;
        }
        flowParams.f = immutableParams;
        b_2 client = this.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // Readiness is read once; a connection lost after this point shows up only as a failure of
        // the request below.
        boolean isReady = client.a();
        // Results are posted to this handler; the same handler is passed to client.e for the
        // request task.
        Handler handler = client.c;
        h_2 billingResult;
        // Requests the buy intent from the billing service and starts the purchase screen
        launch:
        {
            i_2 logger;
            u1_2 logEntry;
            // A client that is not ready fails with u_2.j and skips to the shared logging and
            // posting step below.
            if (!isReady) {
                logger = client.f;
                billingResult = u_2.j;
                logEntry = yd_2.k(2, 2, billingResult);
            } else {
                ArrayList skuDetails = new ArrayList();
                skuDetails.addAll((ArrayList) flowParams.g);
                r2_2 productParams = (r2_2) flowParams.f;
                Iterator skuIterator = skuDetails.iterator();
                a0_2.q(skuIterator.hasNext() ? skuIterator.next() : null);
                Iterator productIterator = productParams.iterator();
                // f always holds the one entry built above, so firstParams is non-null here; an
                // empty f would make the next line throw a NullPointerException.
                e_2 firstParams = (e_2) (productIterator.hasNext() ? productIterator.next() : null);
                r2.m_2 firstProduct = firstParams.a;
                String productId = firstProduct.c;
                String productType = firstProduct.d;
                // Subscriptions also require client.i; otherwise the result is u_2.l.
                if (productType.equals("subs") && !client.i) {
                    com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Current client doesn't support subscriptions.");
                    logger = client.f;
                    billingResult = u_2.l;
                    logEntry = yd_2.k(9, 2, billingResult);
                } else {
                    androidx.activity.result.h_2 subscriptionUpdate;
                    boolean hasExtraParams;
                    // No extra params only when the account and profile ids, original transaction
                    // id and both update modes are unset and the c and d flags are false. Since c
                    // is true for any product with a non-empty package name, such a product always
                    // counts as having extra params and needs client.k.
                    if (flowParams.a == null && flowParams.b == null
                            && (String) (subscriptionUpdate = (androidx.activity.result.h_2) flowParams.e).C == null
                            && subscriptionUpdate.c() == 0 && ((androidx.activity.result.h_2) flowParams.e).e() == 0
                            && !flowParams.c && !flowParams.d) {
                        hasExtraParams = false;
                    } else {
                        hasExtraParams = true;
                    }
                    if (hasExtraParams && !client.k) {
                        com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                        logger = client.f;
                        billingResult = u_2.f;
                        logEntry = yd_2.k(18, 2, billingResult);
                    } else if (skuDetails.size() > 1 && !client.o) {
                        com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                        logger = client.f;
                        billingResult = u_2.m;
                        logEntry = yd_2.k(19, 2, billingResult);
                    } else if (productParams.isEmpty() || client.p) {
                        int errorCode;
                        request:
                        {
                            Callable callable;
                            // With client.k a full request bundle is built and sent through w_2;
                            // without it x_2 carries only the product id and type.
                            if (client.k) {
                                boolean pendingPurchasesEnabled = client.l;
                                boolean alternativeBillingEnabled = client.s;
                                Bundle extraParams = new Bundle();
                                extraParams.putString("playBillingLibraryVersion", client.b);
                                int prorationMode;
                                // e() takes precedence over c() as the proration mode; e.g. e() =
                                // 0 and c() = 2 puts 2, and when both are 0 the key is left out.
                                if (((androidx.activity.result.h_2) flowParams.e).e() != 0) {
                                    prorationMode = ((androidx.activity.result.h_2) flowParams.e).e();
                                    extraParams.putInt("prorationMode", prorationMode);
                                } else if (((androidx.activity.result.h_2) flowParams.e).c() != 0) {
                                    prorationMode = ((androidx.activity.result.h_2) flowParams.e).c();
                                    extraParams.putInt("prorationMode", prorationMode);
                                }
                                if (!TextUtils.isEmpty(flowParams.a)) {
                                    extraParams.putString("accountId", flowParams.a);
                                }
                                if (!TextUtils.isEmpty(flowParams.b)) {
                                    extraParams.putString("obfuscatedProfileId", flowParams.b);
                                }
                                if (flowParams.d) {
                                    extraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty((String) ((androidx.activity.result.h_2) flowParams.e).z)) {
                                    extraParams.putString("oldSkuPurchaseToken", (String) ((androidx.activity.result.h_2) flowParams.e).z);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty((String) ((androidx.activity.result.h_2) flowParams.e).C)) {
                                    extraParams.putString("originalExternalTransactionId", (String) ((androidx.activity.result.h_2) flowParams.e).C);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("paymentsPurchaseParams", null);
                                }
                                if (pendingPurchasesEnabled) {
                                    extraParams.putBoolean("enablePendingPurchases", true);
                                }
                                if (alternativeBillingEnabled) {
                                    extraParams.putBoolean("enableAlternativeBilling", true);
                                }
                                // The sku-details path and the product-parameters path fill the
                                // same bundle keys in different ways; this method always takes the
                                // product-parameters path with an empty sku list.
                                if (!skuDetails.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    Iterator skuDetailsIterator = skuDetails.iterator();
                                    if (skuDetailsIterator.hasNext()) {
                                        a0_2.q(skuDetailsIterator.next());
                                        throw null;
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (skuDetails.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetails.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetails.size() - 1);
                                        if (1 < skuDetails.size()) {
                                            a0_2.q(skuDetails.get(1));
                                            throw null;
                                        }
                                        extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                        extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                } else {
                                    ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    // Index 0 is the main item and later entries become additional
                                    // skus. Example: products A then B give
                                    // SKU_OFFER_ID_TOKEN_LIST [A token, B token], additionalSkus
                                    // [B.c] and additionalSkuTypes [B.d]. Offer tokens are added
                                    // even when null, while empty skuDetails tokens and doc ids
                                    // are skipped.
                                    for (int i = 0; i < productParams.size(); i++) {
                                        e_2 params = (e_2) productParams.get(i);
                                        r2.m_2 details = params.a;
                                        if (!details.f.isEmpty()) {
                                            skuDetailsTokens.add(details.f);
                                        }
                                        offerIdTokens.add(params.b);
                                        String serializedDocId = details.g;
                                        if (!TextUtils.isEmpty(serializedDocId)) {
                                            serializedDocIds.add(serializedDocId);
                                        }
                                        if (i > 0) {
                                            additionalSkus.add(((e_2) productParams.get(i)).a.c);
                                            additionalSkuTypes.add(((e_2) productParams.get(i)).a.d);
                                        }
                                    }
                                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    if (!skuDetailsTokens.isEmpty()) {
                                        extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (!serializedDocIds.isEmpty()) {
                                        extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                        extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }
                                // The product path always adds SKU_OFFER_ID_TOKEN_LIST, so a
                                // product-based purchase needs client.m; without it the result is
                                // u_2.n with code 21 and nothing is sent.
                                if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                                    logger = client.f;
                                    billingResult = u_2.n;
                                    errorCode = 21;
                                    break request;
                                }
                                r2.m_2 firstProductDetails = firstParams.a;
                                boolean hasSkuPackageName;
                                // skuPackageName is added only when the first product's package
                                // name is non-empty, and its presence feeds the API version chosen
                                // below.
                                if (!TextUtils.isEmpty(firstProductDetails.b.optString("packageName"))) {
                                    extraParams.putString("skuPackageName", firstProductDetails.b.optString("packageName"));
                                    hasSkuPackageName = true;
                                } else {
                                    hasSkuPackageName = false;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("accountName", null);
                                }
                                // A PROXY_PACKAGE extra on the calling activity's intent is passed
                                // on with the package's version name; if the package manager can't
                                // find it, the version becomes "package not found".
                                Intent activityIntent = activity.getIntent();
                                if (activityIntent == null) {
                                    com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                    extraParams.putString("proxyPackage", proxyPackage);
                                    try {
                                        extraParams.putString("proxyPackageVersion", client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        extraParams.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // Picks the first matching API version: 17 for product-based
                                // requests with client.p, 15 when client.n is set and a package
                                // name was added, 9 when client.l is set, else 6. Example: p
                                // false, n true, package name present gives 15.
                                int apiVersion = client.p && !productParams.isEmpty() ? 17 : client.n && hasSkuPackageName ? 15 : client.l ? 9 : 6;
                                callable = new w_2(client, apiVersion, productId, productType, flowParams, extraParams);
                            } else {
                                callable = new x_2(client, productId, productType, 3);
                            }
                            // The request runs through client.e with a 5000 ms limit, and its
                            // callbacks use the same handler.
                            Future future = client.e(callable, 5000L, null, handler);
                            Exception timeoutException;
                            timeout:
                            {
                                try {
                                    try {
                                        // Blocks the calling thread for up to 5000 ms while
                                        // waiting for the service's response bundle.
                                        Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        int responseCode = com.google.android.gms.internal.play_billing.o_2.a(response, "BillingClient");
                                        String debugMessage = com.google.android.gms.internal.play_billing.o_2.c(response, "BillingClient");
                                        // A non-zero service code becomes the result with its
                                        // debug message, is logged and posted unless the thread
                                        // was interrupted, and then goes straight to analytics as
                                        // a failure.
                                        if (responseCode != 0) {
                                            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                            h_2 resultBuilder = h_2.b();
                                            resultBuilder.b = responseCode;
                                            resultBuilder.c = debugMessage;
                                            billingResult = resultBuilder.a();
                                            client.f.r(yd_2.k(3, 2, billingResult));
                                            if (Thread.interrupted()) {
                                                break launch;
                                            }
                                            handler.post(new j_2(client, billingResult, 15));
                                            break launch;
                                        }
                                        // On success the buy PendingIntent is wrapped in an intent
                                        // for ProxyBillingActivity, which is started from the
                                        // caller's activity; the result is then u_2.i.
                                        Intent proxyIntent = new Intent(activity, ProxyBillingActivity.class);
                                        proxyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                        activity.startActivity(proxyIntent);
                                    } catch (TimeoutException e) {
                                        timeoutException = e;
                                        break timeout;
                                    } catch (CancellationException e) {
                                        timeoutException = e;
                                        break timeout;
                                    }
                                } catch (Exception e) {
                                    com.google.android.gms.internal.play_billing.o_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                    logger = client.f;
                                    billingResult = u_2.j;
                                    errorCode = 5;
                                    break request;
                                }
                                billingResult = u_2.i;
                                break launch;
                            }
                            com.google.android.gms.internal.play_billing.o_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutException);
                            logger = client.f;
                            billingResult = u_2.k;
                            errorCode = 4;
                        }
                        logEntry = yd_2.k(errorCode, 2, billingResult);
                    } else {
                        com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        logger = client.f;
                        billingResult = u_2.o;
                        logEntry = yd_2.k(20, 2, billingResult);
                    }
                }
            }
            // Every failure that did not already post its result meets here: the entry is logged,
            // then posted on the handler. Thread.interrupted() also clears the thread's interrupt
            // flag.
            logger.r(logEntry);
            if (!Thread.interrupted()) {
                handler.post(new j_2(client, billingResult, 15));
            }
        }
        Intrinsics.checkNotNullExpressionValue(billingResult, "billingClient.launchBill\u2026ivity, billingFlowParams)");
        String eventName;
        // A zero code logs one event per product group, and an unknown product id returns with no
        // event. Any other code logs the failed event. Example: a successful "sub.monthly2" launch
        // logs zz_launch_billing_monthly.
        if (billingResult.b == 0) {
            switch (productDetails.c) {
                case "onetime":
                    eventName = "zz_launch_billing_onetime";
                    break;
                case "sub.monthly":
                case "sub.monthly1":
                case "sub.monthly2":
                case "sub.monthly3":
                    eventName = "zz_launch_billing_monthly";
                    break;
                case "sub.yearly.trial":
                case "sub.yearly.trial1":
                case "sub.yearly.trial2":
                case "sub.yearly.trial3":
                    eventName = "zz_launch_billing_yearly_trial";
                    break;
                default:
                    return;
            }
        } else {
            eventName = "zz_launch_billing_failed";
        }
        AnalyticsLogger.logEvent(eventName);
    }

    /**
     * Setup callback. Only code 0 starts bd.d_2 through a coroutine launch; any other code sets
     * billingSetupFailed, which setupBillingClient clears again.
     */
    public final void h(h_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.b;
        // Throws if the result's debug message is null, even though the message is not otherwise
        // used.
        Intrinsics.checkNotNullExpressionValue(billingResult.c, "billingResult.debugMessage");
        int version = md.d_2.a;
        if (responseCode == 0) {
            // launch returns at once; bd.d_2 runs later on Dispatchers.IO with this instance.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new bd.d_2(this, null));
        } else {
            // No reconnect is scheduled here; a later setupBillingClient call clears this flag.
            this.billingSetupFailed = true;
        }
    }

    /**
     * Purchase-update callback. Code -1 starts a reconnect, 0 with a non-null list passes the
     * purchases on as a set, and 7 re-queries purchases. Codes 1 and 5, and every other code, are
     * ignored, as is a null list with code 0.
     */
    public final void i(h_2 billingResult, List purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.b;
        Intrinsics.checkNotNullExpressionValue(billingResult.c, "billingResult.debugMessage");
        int version = md.d_2.a;
        // Only startConnection runs here; no purchases are processed until a later update or
        // query.
        if (responseCode == -1) {
            startConnection();
            return;
        }
        if (responseCode != 0) {
            if (responseCode != 1 && responseCode != 5) {
                if (responseCode != 7) {
                    return;
                }
                // Code 7 leads to a fresh purchase query instead of using the list passed in.
                queryPurchases(false);
                return;
            }
            return;
        }
        if (purchases != null) {
            // toSet drops duplicate purchases, so each distinct purchase reaches processPurchases
            // once.
            processPurchases(CollectionsKt.toSet(purchases), false);
        }
    }

    /**
     * Hands the purchase set to bd.e_2 through a coroutine launch and returns without waiting for it.
     */
    public final void processPurchases(Set set, boolean fromPurchaseUpdate) {
        // Each call builds a new scope with its own SupervisorJob on Dispatchers.IO, so launches
        // are not tied to one another or to the lifecycle owner, and onDestroy does not cancel
        // them.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new bd.e_2(set, this, fromPurchaseUpdate, null));
    }

    /**
     * Hands the query to bd.f_2 through a coroutine launch and returns without waiting for it.
     */
    public final void queryPurchases(boolean fromPurchaseUpdate) {
        // The scope is built the same way as in processPurchases, so this query outlives onDestroy
        // as well.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new bd.f_2(this, fromPurchaseUpdate, null));
    }

    @Override // androidx.lifecycle.d_2
    public final void onDestroy(LifecycleOwner owner) {
        // Ends the connection only when the client is ready; a client that is still connecting or
        // never connected is left as it is, and its state a keeps its value.
        int version = md.d_2.a;
        b_2 client = this.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        if (client.a()) {
            b_2 connectedClient = this.billingClient;
            if (connectedClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            connectedClient.f.s(yd_2.o(12));
            // Ends the billing service connection
            try {
                // The receiver manager set up in startConnection is told to w() first, before the
                // service connection is touched.
                connectedClient.d.w();
                if (connectedClient.h != null) {
                    t_2 connection = connectedClient.h;
                    // Both writes happen under the lock on connection.b, so a thread that
                    // synchronizes on that lock sees them together.
                    synchronized (connection.b) {
                        connection.y = null;
                        connection.x = true;
                    }
                }
                // Unbinds only when both the connection h and g are set. h is then cleared, so the
                // same connection is not unbound twice.
                if (connectedClient.h != null && connectedClient.g != null) {
                    com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Unbinding from service.");
                    connectedClient.e.unbindService(connectedClient.h);
                    connectedClient.h = null;
                }
                connectedClient.g = null;
                ExecutorService executorService = connectedClient.t;
                if (executorService != null) {
                    // shutdownNow interrupts running tasks and drops queued ones; clearing t stops
                    // later calls from using the stopped executor.
                    executorService.shutdownNow();
                    connectedClient.t = null;
                }
            } catch (Exception e) {
                com.google.android.gms.internal.play_billing.o_2.f("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                // Runs even if ending the connection threw, so the client is always marked ended
                // and startConnection reports it as closed from then on.
                connectedClient.a = 3;
            }
        }
    }
}

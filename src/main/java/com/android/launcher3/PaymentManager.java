/*
 * Drives the one-time in-app purchase of the "plus" product through Play Billing. launchPurchase
 * stores the activity, then queries the product at once if the client is ready, or first connects
 * and lets onBillingSetupFinished query it on success. The product details answer opens Play's
 * purchase screen, and onPurchasesUpdated sets paid when a purchased entry lists the product.
 * result always holds the BillingResult of whichever step ran last.
 */
package com.android.launcher3;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;
import java.util.List;

/**
 * The "Plus" purchase through Play Billing, created by the app. Plus counts as bought only when
 * Play reports a purchase of it; every other answer leaves the app free.
 */
public final class PaymentManager implements BillingClientStateListener, ProductDetailsResponseListener,
        PurchasesUpdatedListener {
    /** The in-app product that unlocks Plus. */
    public static final String PRODUCT_ID = "plus";

    public final BillingClient billingClient;
    /** Play's last answer to the purchase. */
    public BillingResult result;
    public boolean paid;
    /**
     * Kept from launchPurchase because the purchase screen is opened later, inside the product
     * details callback.
     */
    public Activity activity;

    public PaymentManager(Context context) {
        // This object receives purchase updates, and pending purchases are allowed for one-time
        // products.
        billingClient = BillingClient.newBuilder(context).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

    /** Connects to Play if needed, then asks for the product and opens Play's purchase screen. */
    public void launchPurchase(Activity activity) {
        this.activity = activity;
        if (billingClient.isReady()) {
            queryProduct();
        } else {
            billingClient.startConnection(this);
        }
    }

    void queryProduct() {
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(PRODUCT_ID).setProductType(BillingClient.ProductType.INAPP).build();
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product)).build(), this);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        result = billingResult;
        // Any other response code stops the flow here, so no product is queried and paid stays as
        // it was.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            queryProduct();
        }
    }

    /**
     * Nothing reconnects here; a later launchPurchase finds the client not ready and starts a new
     * connection.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> details) {
        result = billingResult;
        // Only the first product detail is used; an empty list or a failed answer opens no
        // purchase screen.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !details.isEmpty()) {
            BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details.get(0)).build();
            // The launch result replaces the query's result; the outcome of the purchase itself
            // arrives later in onPurchasesUpdated.
            result = billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(params)).build());
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        result = billingResult;
        // A cancelled or failed purchase, or a null list, leaves paid unchanged.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // A pending purchase does not count, and paid is only ever set to true here, never
            // cleared.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    && purchase.getProducts().contains(PRODUCT_ID)) {
                paid = true;
            }
        }
    }
}

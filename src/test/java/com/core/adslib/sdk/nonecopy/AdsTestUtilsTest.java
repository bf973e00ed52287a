/*
 * Checks that a fresh Robolectric application, with nothing stored, makes AdsTestUtils report no
 * in-app purchase.
 */
package com.core.adslib.sdk.nonecopy;

import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTestUtilsTest {

    @Test
    public void nothingIsPurchasedByDefault() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(AdsTestUtils.isInAppPurchase(context));
    }
}

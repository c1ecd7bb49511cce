package com.intuit.uicomponents.designdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.intuit.uicomponents.designData.IDSDesignDataManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * Design data of a product is read as typed values per component; a product's own data is laid over the default
 * product's, and a product that names a key the default lacks is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class IDSDesignDataManagerTest {

    private static String data(String product, String attributes) {
        return "{\"version\":\"1.0.0\",\"platform\":\"android\",\"product\":{\"" + product + "\":{\"light\":{\"Button\":"
                + "{\"Primary\":{\"Default\":{" + attributes + "}}}}}}}";
    }

    private final IDSDesignDataManager manager = IDSDesignDataManager.getInstance();

    @After
    public void tearDown() {
        manager.terminate();
    }

    @Test
    public void productValuesOverrideTheDefaultsAndTheRestComeFromTheDefaultProduct() {
        assertTrue(manager.initialize(RuntimeEnvironment.getApplication(), IDSDesignDataManager.PRODUCT_INTUIT,
                data(IDSDesignDataManager.PRODUCT_INTUIT, "\"backgroundColor\":\"#0077C5\",\"padding\":\"8dp\",\"font\":\"avenir\""), null));
        assertTrue(manager.addProductDesignData(RuntimeEnvironment.getApplication(), "acme",
                data("acme", "\"backgroundColor\":\"#FF0000\""), null));

        assertEquals(Color.parseColor("#FF0000"), value("acme", "backgroundColor"));
        assertEquals(Color.parseColor("#0077C5"), value(IDSDesignDataManager.PRODUCT_INTUIT, "backgroundColor"));
        // padding is a dimension: dp become pixels (density 1 here)
        assertEquals(8, value("acme", "padding"));
        assertEquals("avenir", value("acme", "font"));
        assertNull(value("acme", "height"));
    }

    @Test
    public void productWithAKeyTheDefaultLacksIsRefused() {
        assertTrue(manager.initialize(RuntimeEnvironment.getApplication(), IDSDesignDataManager.PRODUCT_INTUIT,
                data(IDSDesignDataManager.PRODUCT_INTUIT, "\"backgroundColor\":\"#0077C5\""), null));

        assertFalse(manager.addProductDesignData(RuntimeEnvironment.getApplication(), "acme",
                data("acme", "\"borderColor\":\"#FF0000\""), null));
        // without the product, lookups fall back to the default product's data
        assertEquals(Color.parseColor("#0077C5"), value("acme", "backgroundColor"));
    }

    private Object value(String product, String attribute) {
        return manager.getDesignDataValue(Arrays.asList(product, "light", "Button", "Primary", "Default", attribute));
    }
}

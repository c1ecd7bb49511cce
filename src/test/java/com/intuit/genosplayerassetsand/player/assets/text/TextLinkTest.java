package com.intuit.genosplayerassetsand.player.assets.text;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Web addresses in the text of a text asset become links that a tap opens. (Java, because the
 * helpers are internal to the main code and Kotlin tests are compiled as another module.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TextLinkTest {

    @Test
    public void tapOnAWebAddressFindsItsUrlAndATapBesideItFindsNone() {
        AnnotatedString text = GenUXJPCTextAssetKtKt.linkify(
                "Read www.example.com first", TextStyle.Companion.getDefault().toSpanStyle());

        List<String> onLink = new ArrayList<>();
        GenUXJPCTextAssetKtKt.urlAt(text, text.getText().indexOf("example"), url -> {
            onLink.add(url);
            return Unit.INSTANCE;
        });
        List<String> beside = new ArrayList<>();
        GenUXJPCTextAssetKtKt.urlAt(text, 1, url -> {
            beside.add(url);
            return Unit.INSTANCE;
        });

        assertEquals(Collections.singletonList("http://www.example.com"), onLink);
        assertEquals(Collections.emptyList(), beside);
    }
}

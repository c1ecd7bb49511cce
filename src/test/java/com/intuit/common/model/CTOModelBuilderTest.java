/*
 * Writes the builder's two definition files into a temporary zip, adds that zip to the
 * application's assets, and asks the builder to resolve a text field inside a form controller. The
 * platform file maps render types to class names. The agnostic file maps the form type to formView
 * and its text fields to textField, so the resolved field should report the class mapped for
 * textField.
 */
package com.intuit.common.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CTOModelBuilderTest {

    @Test
    public void resolvesAFieldThatTheViewDefinitionMaps() throws Exception {
        // the two definition files, as assets of a package added to the application's assets
        File definitions = File.createTempFile("definitions", ".zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(definitions))) {
            // The entries sit under assets/ because the asset manager reads a package's assets
            // from that folder.
            zip.putNextEntry(new ZipEntry("assets/definition/builder_platform.json"));
            zip.write(("{\"asset_mappings\":[{\"render_type\":\"textField\",\"class\":\"com.example.TextField\"}],"
                    + "\"view_mappings\":[{\"render_type\":\"formView\",\"class\":\"com.example.FormView\"}],"
                    + "\"component_mappings\":{},\"action_mappings\":[]}").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("assets/definition/builder_agnostic.json"));
            zip.write(("{\"view_exception_mappings\":{\"universal\":[{\"type\":\"form\",\"render_type\":\"formView\","
                    + "\"fields\":[{\"json_type\":\"text\",\"render_type\":\"textField\"}]}]},"
                    + "\"defaults\":{\"universal\":{\"render_type\":\"formView\"}},\"schema_mappings\":[]}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        Application app = RuntimeEnvironment.getApplication();
        // addAssetPath is hidden from the public AssetManager API, so it is called by reflection;
        // it runs before the builder is first obtained.
        app.getAssets().getClass().getMethod("addAssetPath", String.class).invoke(app.getAssets(), definitions.getPath());

        CTOModelBuilder builder = CTOModelBuilder.getInstance(app);

        FieldDescriptor field = builder.resolveField("text", builder.resolveControllerByType("form", null));
        assertEquals("com.example.TextField", field.getClazz());
    }
}

/*
 * Reads the Android manifest and values.xml as plain text, relative to the working directory, and
 * checks that the generated BuildConfig and R constants match them.
 */
package com.privator.blossomcharming;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class ResourcesTest {
    @Test
    public void manifestDeclaresBuildConfig() throws Exception {
        String manifest = Files.readString(Path.of("src/main/AndroidManifest.xml"));
        assertTrue(manifest.contains("package=\"" + BuildConfig.APPLICATION_ID + "\""));
        assertTrue(manifest.contains("versionCode=\"" + BuildConfig.VERSION_CODE + "\""));
        assertTrue(manifest.contains("versionName=\"" + BuildConfig.VERSION_NAME + "\""));
    }

    @Test
    public void everyIdNamesAResource() throws Exception {
        // Dots become underscores across the whole file, so a resource declared with dots still
        // matches its generated field name.
        String values = Files.readString(Path.of("src/main/res/values/values.xml")).replace('.', '_');
        for (var type : R.class.getDeclaredClasses()) {
            for (var field : type.getFields()) {
                String name = field.getName();
                // A field passes if values.xml names it or a PNG exists under a folder named after
                // its nested class, e.g. drawable/icon.png; on failure the message is the field
                // name.
                assertTrue(name, values.contains("name=\"" + name + "\"")
                        || Files.exists(Path.of("src/main/res", type.getSimpleName(), name + ".png")));
            }
        }
    }
}

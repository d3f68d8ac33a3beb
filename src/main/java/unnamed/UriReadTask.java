/*
 * Reads the text behind a content Uri as a BackupPayload, on the context it runs in; a Uri that
 * cannot be opened or read gives null. kind is the lambda's id.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class UriReadTask implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;
    public final byte kind;

    public UriReadTask(Context context, Uri uri, Continuation completion, int kind) {
        this.context = context;
        this.uri = uri;
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            if (stream == null) {
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int count; (count = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, count);
            }
            return new BackupPayload(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | SecurityException e) {
            Log.e("UserPhraseManager", "Failed to read " + uri, e);
            return null;
        }
    }
}

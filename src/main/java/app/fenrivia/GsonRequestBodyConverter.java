/*
 * Serializes a request value to JSON with the given Gson and TypeAdapter, for use as a Retrofit
 * request converter. The value is written through a UTF-8 writer into an in-memory okio buffer,
 * and the whole buffer then becomes the bytes of an OkHttp RequestBody.
 */
package app.fenrivia;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    @NotNull
    public final TypeAdapter<T> adapter;
    @NotNull
    public final Gson gson;

    public final MediaType mediaType;
    public final Charset charset;

    public GsonRequestBodyConverter(@NotNull Gson gson, @NotNull TypeAdapter<T> adapter) {
        // The media type and charset are fixed to UTF-8 JSON here, whatever settings the passed
        // Gson has.
        this.mediaType = MediaType.get("application/json; charset=UTF-8");
        this.charset = Charset.forName("UTF-8");


        this.gson = gson;
        this.adapter = adapter;
    }

    @NotNull
    public final TypeAdapter<T> getAdapter() {
        return adapter;
    }

    @NotNull
    public final Gson getGson() {
        return gson;
    }

    @Nullable
    @Override
    public RequestBody convert(T value) throws IOException {
        okio.Buffer buffer = new okio.Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), charset);
        // newJsonWriter applies this Gson's own settings, such as null serialization and HTML
        // escaping, to the output.
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the characters still held by the OutputStreamWriter into the buffer.
        // Reading the buffer before this could give a truncated or empty body.
        jsonWriter.close();

        return RequestBody.create(mediaType, buffer.readByteString());
    }


}

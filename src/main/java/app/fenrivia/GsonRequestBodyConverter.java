package app.fenrivia;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import fd.d0_2;
import fd.y_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Converter;

/**
 * Serializes request bodies as UTF-8 JSON with the given Gson adapter.
 */
public final class GsonRequestBodyConverter<T> implements Converter<T, d0_2> {

    @NotNull
    public final TypeAdapter<T> adapter;
    @NotNull
    public final Gson gson;

    public final y_2 mediaType;
    public final Charset charset;

    public GsonRequestBodyConverter(@NotNull Gson gson, @NotNull TypeAdapter<T> adapter) {
        // The media type states UTF-8, so the writer below must use the same charset or the
        // declared and actual encoding would differ.
        this.mediaType = y_2.i.d("application/json; charset=UTF-8");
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
    public d0_2 convert(T value) throws IOException {
        ud.m_2 buffer = new ud.m_2();
        // The writer encodes through the buffer's output stream, so nothing is in the buffer until
        // the writer is flushed.
        OutputStreamWriter writer = new OutputStreamWriter(buffer.A(), charset);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing the JsonWriter also closes and flushes the OutputStreamWriter. Reading the
        // buffer before this line could give an empty or cut-off body.
        jsonWriter.close();

        // The buffer is read only after the close above, so the body holds the whole JSON text.
        return d0_2.Companion.a(mediaType, buffer.r());
    }


}

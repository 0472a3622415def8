/*
 * Reads one shape group from the current JSON object into a ShapeGroup. It consumes the object's
 * names and values but not its braces, so the caller must open the object before calling and close
 * it afterwards. The keys "nm", "hd" and "it" fill the name, the boolean flag and the list of
 * content models; any other key is skipped. A missing key leaves the name null, the flag false or
 * the list empty.
 */
package app.core;

import android.util.JsonReader;

import com.oplus.anim.Composition;
import com.oplus.anim.model.content.ContentModel;
import com.oplus.anim.model.content.ShapeGroup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class ShapeGroupParser {
    private ShapeGroupParser() {
    }

    static ShapeGroup parseShapeGroup(JsonReader jsonReader, Composition composition) throws IOException {
        int i;
        List<ContentModel> arrayList = new ArrayList<>();
        String str = null;
        boolean z = false;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Each case constant is the hashCode of the key its equals check tests; for example,
            // 3324 is the hash of "hd". A name that only shares the hash gets -1 and is skipped.
            switch (nextName.hashCode()) {
                case 3324:
                    if (nextName.equals("hd")) {
                        i = 1;
                        break;
                    }
                    i = -1;
                    break;
                case 3371:
                    if (nextName.equals("it")) {
                        i = 2;
                        break;
                    }
                    i = -1;
                    break;
                case 3519:
                    if (nextName.equals("nm")) {
                        i = 0;
                        break;
                    }
                    i = -1;
                    break;
                default:
                    i = -1;
                    break;
            }
            switch (i) {
                case 0:
                    str = jsonReader.nextString();
                    break;
                case 1:
                    z = jsonReader.nextBoolean();
                    break;
                // Items that ContentModelParser returns as null are left out, so the list can be
                // shorter than the JSON array.
                case 2:
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        ContentModel parse = ContentModelParser.parse(jsonReader, composition);
                        if (parse != null) {
                            arrayList.add(parse);
                        }
                    }
                    jsonReader.endArray();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        return new ShapeGroup(str, arrayList, z);
    }
}

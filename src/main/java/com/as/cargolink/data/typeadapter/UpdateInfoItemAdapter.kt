package com.`as`.cargolink.data.typeadapter

import com.`as`.cargolink.data.entities.UpdateInfoItem
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Writes an UpdateInfoItem as the one-field object that PUT mapspotsdata/{id} expects: the item
 * name is the key and the value its string, e.g. UpdateInfoItem("is_toilet", "1") becomes
 * {"is_toilet":"1"}. Reading takes the first field of such an object back.
 */
class UpdateInfoItemAdapter : TypeAdapter<UpdateInfoItem>() {

    override fun write(out: JsonWriter, value: UpdateInfoItem?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginObject()
        out.name(value.itemName).value(value.value)
        out.endObject()
    }

    override fun read(reader: JsonReader): UpdateInfoItem? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        var item: UpdateInfoItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            val token = reader.peek()
            when {
                item != null -> reader.skipValue()
                // Numbers are read back as their string form, booleans as "true" / "false".
                token == JsonToken.STRING || token == JsonToken.NUMBER ->
                    item = UpdateInfoItem(name, reader.nextString())
                token == JsonToken.BOOLEAN ->
                    item = UpdateInfoItem(name, reader.nextBoolean().toString())
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return item
    }
}

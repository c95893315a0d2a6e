/*
 * Converts InitialCheck to and from a JSON object, matching keys by their position in a fixed
 * options list. Reading walks the object once. Each known key goes to a per-type delegate adapter,
 * other keys are skipped, and the data class is built from the collected locals. Writing emits the
 * six keys in a fixed order. The delegates are built once from the supplied Moshi and shared by
 * every call.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class InitialCheckJsonAdapter(moshi: Moshi) : JsonAdapter<InitialCheck>() {
  /**
   * Order matters: selectName returns the index of the matched name in this list, so the numbered
   * branches in fromJson must stay aligned with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app_manual_url", "forced_update",
      "maintenance_statement", "alert", "skyway_key", "call_timeout_interval")

  /**
   * One String adapter serves all three string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appManualUrl")

  private val nullableForceUpdateAdapter: JsonAdapter<ForceUpdate?> =
      moshi.adapter(ForceUpdate::class.java, emptySet(), "forceUpdate")

  private val nullableAlertAdapter: JsonAdapter<Alert?> = moshi.adapter(Alert::class.java,
      emptySet(), "alert")

  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null reads as null instead of
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "callTimeoutInterval")

  override fun toString(): String = "GeneratedJsonAdapter(InitialCheck)"

  override fun fromJson(reader: JsonReader): InitialCheck {
    var appManualUrl: String? = null
    var forceUpdate: ForceUpdate? = null
    var maintenanceStatement: String? = null
    var alert: Alert? = null
    var skywayKey: String? = null
    var callTimeoutInterval: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key missing from the object leaves its local null, and a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> appManualUrl = nullableStringAdapter.fromJson(reader)
        1 -> forceUpdate = nullableForceUpdateAdapter.fromJson(reader)
        2 -> maintenanceStatement = nullableStringAdapter.fromJson(reader)
        3 -> alert = nullableAlertAdapter.fromJson(reader)
        4 -> skywayKey = nullableStringAdapter.fromJson(reader)
        5 -> callTimeoutInterval = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InitialCheck(
        appManualUrl = appManualUrl,
        forceUpdate = forceUpdate,
        maintenanceStatement = maintenanceStatement,
        alert = alert,
        skywayKey = skywayKey,
        callTimeoutInterval = callTimeoutInterval
    )
  }

  /**
   * Every key is written even when its value is null; whether those nulls reach the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: InitialCheck?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app_manual_url")
    nullableStringAdapter.toJson(writer, value.appManualUrl)
    writer.name("forced_update")
    nullableForceUpdateAdapter.toJson(writer, value.forceUpdate)
    writer.name("maintenance_statement")
    nullableStringAdapter.toJson(writer, value.maintenanceStatement)
    writer.name("alert")
    nullableAlertAdapter.toJson(writer, value.alert)
    writer.name("skyway_key")
    nullableStringAdapter.toJson(writer, value.skywayKey)
    writer.name("call_timeout_interval")
    nullableIntAdapter.toJson(writer, value.callTimeoutInterval)
    writer.endObject()
  }
}

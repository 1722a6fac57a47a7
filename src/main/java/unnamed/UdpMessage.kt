package unnamed

import kotlinx.serialization.json.JsonObject

/** A message sent over the UDP link: the JSON object {v, kind, payload} (see PcUdpClient.sendChat). */
typealias UdpMessage = JsonObject

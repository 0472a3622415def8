/*
 * Receives chat room responses wrapped in a ValueConsumer, and room state changes tagged with
 * request ids.
 */
package app.core;

import com.heytap.game.instant.platform.proto.response.ChatRoomRsp;

public interface ChatRoomCallback {

  void onChatRoomResponse(ValueConsumer<ChatRoomRsp> response);

  void onRoomStateChanged(String roomId, int state, int requestId);
}

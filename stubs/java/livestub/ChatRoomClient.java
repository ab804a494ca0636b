/*
 * Stand-in for the chat service's SDK (the outside instant-messaging service whose chat rooms go
 * with live classes; it is not rebuilt here). A screen joins the room named by the class's
 * emchat_id and leaves it again; the client reports the join to the callback. Which rooms are
 * joined is kept here, where the service would keep it.
 */
package livestub;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class ChatRoomClient {

    public interface Callback {
        void onSuccess(String roomId);

        void onError(String msg);
    }

    private static final ChatRoomClient INSTANCE = new ChatRoomClient();

    private final Set<String> mRooms = new HashSet<>();

    private ChatRoomClient() {
    }

    public static ChatRoomClient getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isInRoom(String roomId) {
        return mRooms.contains(roomId);
    }

    public void joinChatRoom(String roomId, Callback callback) {
        if (TextUtils.isEmpty(roomId)) {
            callback.onError("聊天室不存在");
            return;
        }
        synchronized (this) {
            mRooms.add(roomId);
        }
        // Succeeds at once, on the caller's thread, for any non-empty id. The real SDK answers
        // later, once the service has replied.
        callback.onSuccess(roomId);
    }

    public synchronized void leaveChatRoom(String roomId) {
        mRooms.remove(roomId);
    }
}

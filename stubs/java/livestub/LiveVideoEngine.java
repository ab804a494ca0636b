/*
 * Stand-in for the live-video service's SDK (the outside service that carries a class's video and
 * voice; it is not rebuilt here). A screen creates an engine with its event handler, joins the
 * channel named by the class's agora_id (the join is reported to the handler) and leaves it again.
 * Which channels are joined is kept here, where the service would keep it.
 */
package livestub;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class LiveVideoEngine {

    public interface EventHandler {
        void onJoinChannelSuccess(String channel);

        void onError(String msg);
    }

    /** Channels that some engine of this process is in. */
    private static final Set<String> sJoined = new HashSet<>();

    private final EventHandler mHandler;
    private String mChannel;

    private LiveVideoEngine(EventHandler handler) {
        mHandler = handler;
    }

    public static LiveVideoEngine create(EventHandler handler) {
        return new LiveVideoEngine(handler);
    }

    public static synchronized boolean isInChannel(String channel) {
        return sJoined.contains(channel);
    }

    public void joinChannel(String channel) {
        if (TextUtils.isEmpty(channel)) {
            mHandler.onError("频道不存在");
            return;
        }
        synchronized (LiveVideoEngine.class) {
            sJoined.add(channel);
        }
        mChannel = channel;
        // Reports the join at once, on the caller's thread. The real engine reports it later
        // through its handler, after the service answers.
        mHandler.onJoinChannelSuccess(channel);
    }

    public void leaveChannel() {
        synchronized (LiveVideoEngine.class) {
            sJoined.remove(mChannel);
        }
        mChannel = null;
    }
}

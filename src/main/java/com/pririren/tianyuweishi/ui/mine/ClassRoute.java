/*
 * Reads a class's ids, status and type from a MycourseInfoModel and either opens one of three
 * screens or shows a toast; it returns nothing and keeps no state. Live classes need agora_id,
 * plus emchat_id for type 1; recorded ones need a video URL and take the schedule id from the
 * model's id.
 */
package com.pririren.tianyuweishi.ui.mine;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.pririren.tianyuweishi.ui.course.meetinglive.MeetLiveRoomActivity;
import com.pririren.tianyuweishi.ui.course.videolive.LiveRoom2Activity;
import com.pririren.tianyuweishi.ui.course.videoplay.VideoPlayActivity;

/** Opens a class by status and type, for the Mine tab and MyCourseActivity. */
public class ClassRoute {

    public static void open(Context context, MycourseInfoModel info) {
        String agora_id = info.getAgora_id();
        String emchat_id = info.getEmchat_id();
        String course_category_id = info.getCourse_category_id();
        String schedule_id = info.getId();
        String video = info.getVideo();
        int status = info.getStatus();
        // Status 1 shows a "not started" toast and stops. Status 2, 4 and 5 take the live
        // branch, and any other status is treated as on-demand playback.
        if (status == 1) {
            Toast.makeText(context, "未开播", Toast.LENGTH_SHORT).show();
            return;
        }

        // Within the live branch, type 1 opens LiveRoom2Activity and type 2 MeetLiveRoomActivity;
        // any other type opens nothing and shows no toast.
        if (status == 2 || status == 5 || status == 4) {
            //直播
            if (info.getType() == 1) {
                if (TextUtils.isEmpty(agora_id) || TextUtils.isEmpty(emchat_id)) {
                    Toast.makeText(context, "数据不完整", Toast.LENGTH_SHORT).show();
                } else {
                    LiveRoom2Activity.start(context, agora_id, 2, emchat_id);
                }
            }

            if (info.getType() == 2) {
                if (TextUtils.isEmpty(agora_id)) {
                    Toast.makeText(context, "数据不完整", Toast.LENGTH_SHORT).show();
                } else {
                    // Only agora_id is required here; emchat_id is not passed on.
                    MeetLiveRoomActivity.start(context,agora_id);
                }
            }

        } else {
            //点播
            if (!TextUtils.isEmpty(video)) {
                // The model's id is handed on as schedule_id, which VideoPlayActivity uses to post
                // watch history. Example: status 3 with a video URL lands here; status 3 with none
                // shows the 未上传视频 toast.
                VideoPlayActivity.start(context,video,course_category_id,schedule_id,emchat_id);
            } else {
                Toast.makeText(context, "未上传视频", Toast.LENGTH_SHORT).show();
            }

        }
    }
}

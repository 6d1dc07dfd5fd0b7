/*
 * Handles the server's reply to a like or unlike request for one item in the discovery list. It
 * changes that item's like count and like flag in FoundPageActivity's static movie list and then
 * refreshes the static adapter. The server's message text decides which way the count moves. That
 * message is then shown as a toast.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.xutils.common.Callback;

// 添加喜欢的回调对象
final class AddLikeCallback implements Callback.CommonCallback<String> {
    /**
     * Index into FoundPageActivity.movies of the item that was tapped; it must still point at the
     * same item when the reply arrives.
     */
    private final int position;
    private final Context context;

    AddLikeCallback(int position, Context context) {
        this.position = position;
        this.context = context;
    }

    // 返回数据回调
    @Override
    public void onSuccess(String result) {
        Log.i("json", "AddLikeInfo " + result);
        JSONObject jsonObject = JSON.parseObject(result);
        // A reply without a "code" key changes nothing and shows no toast.
        if (jsonObject.containsKey("code")) {
            String code = jsonObject.getString("code");
            String msg = jsonObject.getString("msg");
            // The message text, not the code, picks the branch; for example a count of "12"
            // becomes "13" and the like flag becomes "1".
            if (msg.equalsIgnoreCase("点赞成功")) {
                int like = Integer.parseInt(FoundPageActivity.movies.get(position).getComment_up()) + 1;
                FoundPageActivity.movies.get(position).setComment_up(like + "");
                FoundPageActivity.movies.get(position).setIs_like("1");
                FoundPageActivity.listAdapter.notifyDataSetChanged();
            } else if (msg.equalsIgnoreCase("取消赞成功")) {
                // A count already at 0 is left as it is, and the like flag is not changed either,
                // so the count never goes below zero.
                if (Integer.parseInt(FoundPageActivity.movies.get(position).getComment_up()) == 0) {

                } else {
                    int like = Integer.parseInt(FoundPageActivity.movies.get(position).getComment_up()) - 1;
                    FoundPageActivity.movies.get(position).setComment_up(like + "");
                    FoundPageActivity.movies.get(position).setIs_like("0");
                    FoundPageActivity.listAdapter.notifyDataSetChanged();
                }

            }
            // Whatever the code, the server's message is shown as a long toast.
            if (code.equalsIgnoreCase("1")) {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context,
                        msg, Toast.LENGTH_LONG).show();
            }
        }
    }

    // 错误回调
    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "AddLikeInfo onError");
    }

    // 取消回调
    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "AddLikeInfo onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "getVodLikeInfo onFinished");
    }
}

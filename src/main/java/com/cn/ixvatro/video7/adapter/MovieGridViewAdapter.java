/*
 * Binds comment rows for a grid, each showing the avatar, name, time, text, like and dislike
 * counts and icons, plus the replies joined into one text block. Clicks become calls on the
 * listeners set through the setters or on the MovieGridViewCallback given at construction. The
 * type field picks whether the comment or the reply variant of those calls is made. Static state
 * on VideoDetailActivity decides the like path and receives reply focus: visitorId, sayEditText
 * and lastLookFlag. Likes go through OnDianzanEvent, which is public and can also be called with a
 * row position from outside.
 */
package com.cn.ixvatro.video7.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;
import com.cn.ixvatro.video7.gson.CommentListItem;
import com.cn.ixvatro.video7.gson.CommentSub;
import com.cn.ixvatro.video7.view.CircleImageView;
import com.cn.ixvatro.video7.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class MovieGridViewAdapter extends BaseAdapter {

    /**
     * Static, so one list is shared by every instance of this adapter for the life of the process.
     */
    public static List<CheckBox> dianzandlist = new ArrayList<CheckBox>();
    public static List<CheckBox> downdlist = new ArrayList<CheckBox>();
    /**
     * Reassigned on every getView call, so outside getView it holds the holder of whichever row
     * was bound last. OnDianzanEvent and the dislike click handler read this field, not a holder
     * captured for their row.
     */
    ViewHolder viewHolder = null;
    private Context context;
    public List<CommentListItem> nameList;
    private DianzClickListener dianzClickListener;
    private ReplyClickListener replyClickListener;
    private TiaozhuanClickListener tiaozhuanClickListener;
    private OnMyCheckChangedListener mCheckChange;
    private int selectID;
    /**
     * Set to 0 to send likes through CommentLike and to 1 to send them through CommentLikerp;
     * OnDianzanEvent sends nothing for any other value.
     */
    private int type;
    String msg = "";
    /**
     * May be null; each use below checks it first.
     */
    private final MovieGridViewCallback cb;
    MyGridView girdviews;

    public MovieGridViewAdapter(Context context, List<CommentListItem> nameList, final MyGridView myGridView, int type, MovieGridViewCallback callback) {
        super();
        this.context = context;
        this.nameList = nameList;
        this.girdviews = myGridView;
        this.type = type;
        cb = callback;
    }


    @Override
    public int getCount() {
        // A null list counts as empty.
        if (nameList == null) return 0;
        return nameList.size();
    }


    @Override
    public Object getItem(int position) {
        return nameList.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * User_like_type "0" marks an existing dislike, so the like is refused: the up icon is reset
     * and a toast shown. Otherwise the like is sent with flag "1". It goes through
     * dianzClickListener when VideoDetailActivity.visitorId is null, which requires that listener
     * to be set, and through cb otherwise. Example: visitorId "0", type 1 and like type "" call
     * cb.CommentLikerp(id, "1", position).
     */
    public void OnDianzanEvent(final int position) {
        if (nameList.get(position).getUser_like_type() != null && nameList.get(position).getUser_like_type().equalsIgnoreCase("0")) {

            viewHolder.pl_dianzan_up_iv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.spbf_icon8));
            Toast.makeText(context, "您还未取消点踩", Toast.LENGTH_SHORT).show();
            return;
        } else {
            String id = nameList.get(position).getComment_id();
            Log.i("json", "点赞" + id);
            if (VideoDetailActivity.visitorId == null) {
                if (type == 0) {
                    dianzClickListener.CommentLike(id, "1", position);
                } else if (type == 1) {
                    dianzClickListener.CommentLikerp(id, "1", position);
                }
            } else {
                if (type == 0) {
                    if (cb != null) {
                        cb.CommentLike(id, "1", position);
                    }
                } else if (type == 1) {
                    if (cb != null) {
                        cb.CommentLikerp(id, "1", position);
                    }
                }
            }
            Log.i("json", nameList.get(position).getUser_like_type() + "--msg");
        }
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Rows are recycled: the holder is created with the view and stored as its tag, then
        // fetched back on reuse.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.movie_gridview_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.iv = (CircleImageView) view.findViewById(R.id.iv);
            viewHolder.tv = (TextView) view.findViewById(R.id.tv_person_name);
            viewHolder.tv_date = (TextView) view.findViewById(R.id.tv_date);
            viewHolder.tv_content = (TextView) view.findViewById(R.id.tv_content);
            viewHolder.qbpl_tv = (TextView) view.findViewById(R.id.qbpl_tv);
            viewHolder.pl_dianzan_up_iv = (ImageView) view.findViewById(R.id.pl_dianzan_up_iv);
            viewHolder.pl_dianzan_down_iv = (ImageView) view.findViewById(R.id.pl_dianzan_down_iv);
            viewHolder.pl_tv_down = (TextView) view.findViewById(R.id.pl_tv_down);
            viewHolder.pl_tv_up = (TextView) view.findViewById(R.id.pl_tv_up);
            viewHolder.rl2 = (RelativeLayout) view.findViewById(R.id.rl2);
            viewHolder.releativeheight = (RelativeLayout) view.findViewById(R.id.releativeheight);
            viewHolder.tv_pls = (TextView) view.findViewById(R.id.tv_pls);
            viewHolder.rl_pls = (RelativeLayout) view.findViewById(R.id.rl_pls);
            viewHolder.tv_ckhf = (TextView) view.findViewById(R.id.tv_ckhf);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        Log.i("json", position + "visiable" + nameList.size());
        viewHolder.pl_tv_down.setText(nameList.get(position).getComment_down());
        viewHolder.pl_tv_up.setText(nameList.get(position).getComment_up());
        Log.i("json", nameList.get(position).getUser_like_type() + "size----" + nameList.size());
        // Icons follow User_like_type. "1" (liked) uses spbf_icon81 for up, "0" (disliked) uses
        // spbf_icon91 for down, and "" uses the two default icons. A null type leaves whatever
        // icons a recycled view last had.
        if (nameList.get(position).getUser_like_type() != null && nameList.get(position).getUser_like_type().equalsIgnoreCase("1")) {
            viewHolder.pl_dianzan_down_iv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.spbf_icon9));
            viewHolder.pl_dianzan_up_iv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.spbf_icon81));
        } else if (nameList.get(position).getUser_like_type() != null && nameList.get(position).getUser_like_type().equalsIgnoreCase("0")) {
            viewHolder.pl_dianzan_down_iv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.spbf_icon91));
            viewHolder.pl_dianzan_up_iv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.spbf_icon8));
        } else if (nameList.get(position).getUser_like_type() != null && nameList.get(position).getUser_like_type().length() == 0) {
            viewHolder.pl_dianzan_down_iv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.spbf_icon9));
            viewHolder.pl_dianzan_up_iv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.spbf_icon8));
        }

        // Listeners are set again on each bind, so a recycled view acts on its current position. A
        // null visitorId goes to onDianzanItemClick if a listener is set and otherwise does
        // nothing. A non-null visitorId other than "0" also goes there when the listener is set.
        // Any other case runs OnDianzanEvent directly.
        viewHolder.pl_dianzan_up_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String flag = VideoDetailActivity.visitorId;
                if (flag == null) {
                    if (dianzClickListener != null) {
                        dianzClickListener.onDianzanItemClick(MovieGridViewAdapter.this, position);
                    }
                } else if (!flag.equalsIgnoreCase("0") && dianzClickListener != null) {
                    dianzClickListener.onDianzanItemClick(MovieGridViewAdapter.this, position);
                } else {
                    OnDianzanEvent(position);
                }
            }
        });
        viewHolder.pl_dianzan_down_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A dislike is refused while a like is set. Otherwise it goes through the
                // callback with flag "0", the reply call for type 1.
                if (nameList.get(position).getUser_like_type() != null && nameList.get(position).getUser_like_type().equalsIgnoreCase("1")) {
                    viewHolder.pl_dianzan_down_iv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.spbf_icon9));
                    Toast.makeText(context, "您还未取消点赞", Toast.LENGTH_SHORT).show();
                } else {
                    String id = nameList.get(position).getComment_id();
                    // Any type other than 1 uses CommentLike.
                    if (cb != null && type == 1) {
                        cb.CommentLikerp(id, "0", position);
                    } else if (cb != null) {
                        cb.CommentLike(id, "0", position);
                    }
                }
            }
        });
        // The avatar is drawn circular and fades in. It shows a placeholder while loading and a
        // fallback drawable on failure, and is cached in memory.
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setFadeIn(true)
                .setFailureDrawableId(R.drawable.wd_img1_with_bg)
                .setCircular(true)
                .setLoadingDrawableId(R.drawable.bannererror)
                .setUseMemCache(true)
                .build();
        x.image().bind(viewHolder.iv, nameList.get(position).getUser_header_img(), imageOptions);
        viewHolder.tv.setText(nameList.get(position).getComment_name());
        viewHolder.tv_date.setText(nameList.get(position).getComment_time());
        viewHolder.tv_content.setText(nameList.get(position).getComment_content());
        // getSub() must not be null. When it is empty, qbpl_tv is cleared.
        if (nameList.get(position).getSub().size() > 0) {
            String info = "";
            // Each reply adds "name:content" and a newline, so two replies A/hi and B/ok give
            // "A:hi\nB:ok\n", with a trailing newline.
            for (int i = 0; i < nameList.get(position).getSub().size(); i++) {
                info += ((CommentSub) nameList.get(position).getSub().get(i)).getComment_name() + ':'
                        + ((CommentSub) nameList.get(position).getSub().get(i)).getComment_content() + '\n';


                Log.i("json", nameList.get(position).getComment_content() + "detail" + info + "info");
            }
            viewHolder.qbpl_tv.setText(info);

        } else {
            viewHolder.qbpl_tv.setText("");
        }
        //回复
        viewHolder.rl_pls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reply listener runs first. Then the soft keyboard is toggled and the static
                // VideoDetailActivity.sayEditText takes focus. The comment id is stored in
                // VideoDetailActivity.lastLookFlag only when that field is non-null.
                if (replyClickListener != null) {
                    replyClickListener.OnReplyItemClick(nameList.get (position).getComment_id());
                }
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                EditText edittext = VideoDetailActivity.sayEditText;
                if (edittext != null) {
                    edittext.setFocusable(true);
                    edittext.setFocusableInTouchMode(true);
                    edittext.requestFocus();
                    VideoDetailActivity.lastLookFlag = nameList.get(position).getComment_id();
                }
            }
        });
        // 3、查看回复
        viewHolder.tv_ckhf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tiaozhuanClickListener != null) {
                    // Passes the whole item and its position, whereas the reply listener gets only
                    // the comment id.
                    tiaozhuanClickListener.onItemClick(nameList.get(position), position);
                }
            }
        });
        //最近评论回复
        viewHolder.qbpl_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoDetailActivity.showCommentDetail(nameList.get(position), context);
            }
        });
        // The "" prefix selects the String overload; setText(int) would treat the count as a
        // resource id.
        viewHolder.tv_pls.setText("" + nameList.get(position).getSub().size());
        return view;
    }

    public void setDianzanClickListener(DianzClickListener dianzClickListener) {

        this.dianzClickListener = dianzClickListener;
    }

    /**
     * Receives like presses. onDianzanItemClick gets this adapter and the row position, while
     * CommentLike and CommentLikerp get the comment id, the flag ("1" like, "0" dislike) and the
     * position.
     */
    public interface DianzClickListener {
        public void onDianzanItemClick(MovieGridViewAdapter adapter, int position);

        public void CommentLike(String comment_id, String flag, int position);            //点赞或点踩

        public void CommentLikerp(String comment_id, String flag, int position);

    }

    public void setOncheckChanged(OnMyCheckChangedListener mCheckChange) {
        this.mCheckChange = mCheckChange;
    }

    public interface OnMyCheckChangedListener {
        public void setSelectID(int selectID);
    }


    public void setReplyClickListener(ReplyClickListener replyClickListener) {

        this.replyClickListener = replyClickListener;
    }

    public interface ReplyClickListener {
        public void OnReplyItemClick(String comment_id);
    }


    public void setTiaozhuanClickListener(TiaozhuanClickListener tiaozhuanClickListener) {

        this.tiaozhuanClickListener = tiaozhuanClickListener;
    }

    public interface TiaozhuanClickListener {
        public void onItemClick(CommentListItem item, int position);
    }

    public void setSelectID(int selectID) {
        this.selectID = selectID;
    }


    /**
     * Caches one row's child views so a recycled row skips findViewById.
     */
    public class ViewHolder {


        CircleImageView iv;   //头像
        TextView tv;
        TextView tv_pls;   //评论数量
        TextView tv_date;
        TextView tv_content;
        TextView qbpl_tv;
        ImageView pl_dianzan_up_iv;   //点赞
        ImageView pl_dianzan_down_iv; //点踩
        TextView pl_tv_up;
        TextView pl_tv_down;
        RelativeLayout rl2;
        RelativeLayout rl_pls;  //回复
        RelativeLayout releativeheight;
        TextView tv_ckhf;        //查看全部回复


    }
}

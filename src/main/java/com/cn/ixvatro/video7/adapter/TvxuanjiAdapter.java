/*
 * Shows a RecyclerView of episode labels, highlighting the row whose index equals click. Row taps
 * are pushed into an RxJava Observable through clickEmitter, and throttleFirst lets through only
 * the first tap in each one-second window before it reaches the listener. setOnItemClickListener
 * must be called before taps can do anything, because it both stores the listener and builds the
 * stream that sets clickEmitter. The stream's Disposable is given to the listener via onSubscribe,
 * so the caller controls when the stream ends.
 */
package com.cn.ixvatro.video7.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.Dianshijubean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TvxuanjiAdapter extends RecyclerView.Adapter<TvxuanjiAdapter.Myholder> {

    /**
     * Index drawn with the selected style; change it through setOnClickView so rows are rebound.
     */
    public int click = 0;//当前选中的位置

    private Context context;
    private List<Dianshijubean> nameList;
    private OnItemClickListener onItemClickListener;
    /**
     * Set only once CreateObservableClick subscribes; until then taps are dropped by the null
     * check in Myholder.
     */
    private ObservableEmitter<TvxuanjiItemClick> clickEmitter;

    public TvxuanjiAdapter(Context context, List<Dianshijubean> stringList) {
        this.context = context;
        this.nameList = stringList;

    }

    class Myholder extends RecyclerView.ViewHolder {


        public TextView tv_describe;


        public Myholder(View itemView) {
            super(itemView);
            tv_describe = itemView.findViewById(R.id.tv_describe);
            // Forces the label to wrap its text regardless of the width in item_tvxuanji.
            tv_describe.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both checks are needed: the listener is what onNext calls, and the emitter
                    // is the only route into the throttled stream.
                    if (onItemClickListener!=null && clickEmitter!=null){
                        // Uses the first entry of getTv_list(); a tap on an episode with an empty
                        // list is ignored.
                        if (nameList.get(getLayoutPosition()).getTv_list().isEmpty()) return;
                        // Only the URL of the first entry in the episode's tv_list is sent to the
                        // listener.
                        String url = nameList.get(getLayoutPosition()).getTv_list().get(0).getUrl();
                        String tv_number = nameList.get(getLayoutPosition()).getTv_number();
                        int position=getPosition();
                        TvxuanjiItemClick data=new TvxuanjiItemClick(v, url, tv_number, position);
                        clickEmitter.onNext(data);
                    }
                }
            });
        }


    }

    /**
     * Observable.create runs its subscribe callback when subscribe is called below, which stores
     * the emitter for the row listeners. throttleFirst passes the first tap and drops the rest for
     * one second: taps at 0 s, 0.4 s and 1.2 s deliver only the first and last. Each call builds a
     * new stream and overwrites clickEmitter, so taps feed only the latest stream.
     */
    private void CreateObservableClick(){
        Observable.create(new ObservableOnSubscribe<TvxuanjiItemClick>() {
            @Override
            public void subscribe(ObservableEmitter<TvxuanjiItemClick> emitter) throws Exception {
                clickEmitter = emitter;
            }
        }).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Observer<TvxuanjiItemClick>() {
            @Override
            public void onSubscribe(Disposable d) {
                // onItemClickListener is already assigned here, because setOnItemClickListener
                // stores it before building the stream.
                if (onItemClickListener!=null)onItemClickListener.onSubscribe(d);
            }
            @Override
            public void onNext(TvxuanjiItemClick value) {
                onItemClickListener.onItemClick(value.getView(), value.getUrl(), value.getTv_number(), value.getPos());
            }
            @Override
            public void onError(Throwable e) {

            }
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public int getItemCount() {
      return   nameList.size();
    }

    /**
     * Moves the highlight and rebinds every row; it does not emit a click.
     */
    public void setOnClickView(int position) {
        this.click = position;
        notifyDataSetChanged();
    }

    /**
     * Must come after construction and before taps are expected; see CreateObservableClick.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        CreateObservableClick();
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_tvxuanji, parent, false);

        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {

        //设置数据
        holder.tv_describe.setText(nameList.get(position).getTv_number());
        //选中项
        if (position == click) {
            holder.tv_describe.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_describe.setBackgroundResource(R.drawable.bg_xuanjiselcet);

        } else {
            holder.tv_describe.setTextColor(context.getResources().getColor(R.color.ptt));
            holder.tv_describe.setBackgroundResource(R.drawable.bg_xuanji);
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //规划条目点击事件
    public interface OnItemClickListener {
        void onItemClick(View view, String url, String tv_number, int position);
        void onSubscribe(Disposable d);
    }

    /**
     * Carries one tap's view, URL, episode label and position through the throttled stream to
     * onItemClick.
     */
    private class TvxuanjiItemClick{
        private final String url;
        private final View view;
        private final String tv_number;
        private final int pos;
        public TvxuanjiItemClick(View view, String url, String tv_number, int pos){
            this.view=view;
            this.url=url;
            this.tv_number=tv_number;
            this.pos=pos;
        }
        public int getPos() {
            return pos;
        }
        public String getTv_number() {
            return tv_number;
        }
        public String getUrl() {
            return url;
        }
        public View getView() {
            return view;
        }

    }
}

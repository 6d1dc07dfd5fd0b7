/*
 * Receives a comment id, a like ("1") or dislike ("0") flag and the row position.
 */
package com.cn.ixvatro.video7.adapter;

public interface MovieGridViewCallback {
    void CommentLike(String comment_id, String flag, int position);            //点赞或点踩

    void CommentLikerp(String comment_id, String flag, int position);

}

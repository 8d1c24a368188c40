/*
 * Holds one question as read from the server, together with its answers in a nested list, and is
 * passed whole between screens as an Intent extra. The question's fields are read-only after
 * parsing. Only an answer's like state can change, through its three setters, so a like or unlike
 * can be applied to the object already on screen without reloading it.
 */
package com.welravia.crops.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Question with its answers. Serializable so it can go into an Intent extra.
 */
public class AnswersInfo implements Serializable {

    private int id;
    private String memberName;
    private String memberImg;
    private String content;
    /**
     * Place label shown beside the date.
     */
    private String country;
    private long pubdate;
    private int viewCount;
    private int answerCount;
    /**
     * Image paths of the question. This list and the others have no initializer, so they stay null
     * unless the parser fills them; check before iterating.
     */
    private List<String> postImgArr;
    /**
     * UNCHECK, DRAFT, CHECKED or REFUSED.
     */
    private String status;
    private String refuseContent;
    /**
     * Serializing the question serializes this list too, which is why the answer class also
     * implements Serializable; an element that did not would make the write fail.
     */
    private List<AnswerPostInfoListEntity> answerPostInfoList;

    public int getId() {
        return id;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberImg() {
        return memberImg;
    }

    public String getContent() {
        return content;
    }

    public String getCountry() {
        return country;
    }

    public long getPubdate() {
        return pubdate;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public List<String> getPostImgArr() {
        return postImgArr;
    }

    public String getStatus() {
        return status;
    }

    public String getRefuseContent() {
        return refuseContent;
    }

    public List<AnswerPostInfoListEntity> getAnswerPostInfoList() {
        return answerPostInfoList;
    }

    /**
     * One answer to a question. Serializable so it can go into an Intent extra.
     */
    public static class AnswerPostInfoListEntity implements Serializable {

        private int id;
        private int answerMemberId;
        private int answerMemberExpertId;
        private String answerMemberName;
        private String answerMemberImg;
        private String answerPostTitle;
        private String answerContent;
        private long answerTime;
        private List<String> ansImgArr;
        private int likeCount;
        /**
         * Id of this user's like; 0 when the user has not liked the answer.
         */
        private int likeId;
        /**
         * Together with likeId and likeCount this is the current user's like state; when one
         * changes, change the others too, or the flag, the like record and the shown count will
         * disagree.
         */
        private boolean like;
        private boolean answerMemberEnable;

        public int getId() {
            return id;
        }

        public int getAnswerMemberId() {
            return answerMemberId;
        }

        public int getAnswerMemberExpertId() {
            return answerMemberExpertId;
        }

        public String getAnswerMemberName() {
            return answerMemberName;
        }

        public String getAnswerMemberImg() {
            return answerMemberImg;
        }

        public String getAnswerPostTitle() {
            return answerPostTitle;
        }

        public String getAnswerContent() {
            return answerContent;
        }

        public long getAnswerTime() {
            return answerTime;
        }

        public List<String> getAnsImgArr() {
            return ansImgArr;
        }

        public int getLikeCount() {
            return likeCount;
        }

        /**
         * Nothing here keeps the count at or above zero; the caller adjusts it, e.g. 5 becomes 6
         * on a like and goes back to 5 on an unlike.
         */
        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getLikeId() {
            return likeId;
        }

        public void setLikeId(int likeId) {
            this.likeId = likeId;
        }

        public boolean isLike() {
            return like;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public boolean isAnswerMemberEnable() {
            return answerMemberEnable;
        }
    }
}

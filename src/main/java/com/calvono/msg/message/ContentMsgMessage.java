/*
 * Holds a comment or reply notice about a target, with the target's id, type, title and creator
 * plus the reply details. It does not override getContentMap, so its payload map holds only
 * createTime from the base class.
 */
package com.calvono.msg.message;

import com.calvono.msg.common.SubMsgType;

public class ContentMsgMessage extends MsgMessage {
    private static final long serialVersionUID = -9003308298332235845L;
    private String title;
    private String targetTitle;
    private String targetType;
    private long   targetId;
    private long   targetCreateUid;
    private long   replyId;
    private long   replierId;
    private String replyContent;
    private long   commentId;
    private String commentContent;
    /**
     * Field initializers run after the super constructor returns, so the sub type is already set
     * here. type is 1 for COMMENT and 2 for REPLY.
     */
    private int    type = super.getSubMsgType().getValue();

    public ContentMsgMessage(long receiverId, String title, String targetTitle, String targetType, long targetId, long targetCreateUid,
            long commentId, long replyId, long replierId, String replyContent) {
        // commentId picks the kind: 0 or less gives COMMENT, and any positive id gives REPLY. For
        // example, commentId 57 gives REPLY and type 2.
        super(commentId > 0 ? SubMsgType.REPLY : SubMsgType.COMMENT, receiverId);
        this.title = title;
        this.targetType = targetType;
        this.targetId = targetId;
        this.targetCreateUid = targetCreateUid;
        this.commentId = commentId;
        this.replyId = replyId;
        this.replierId = replierId;
        this.replyContent = replyContent;
        this.targetTitle = targetTitle;
    }

    public String getTargetType() {
        return targetType;
    }

    public long getTargetId() {
        return targetId;
    }

    public long getReplyId() {
        return replyId;
    }

    public long getReplierId() {
        return replierId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public int getType() {
        return type;
    }

    public long getCommentId() {
        return commentId;
    }

    public String getTitle() {
        return title;
    }

    public long getTargetCreateUid() {
        return targetCreateUid;
    }

    public String getTargetTitle() {
        return targetTitle;
    }

    public void setTargetTitle(String targetTitle) {
        this.targetTitle = targetTitle;
    }
}

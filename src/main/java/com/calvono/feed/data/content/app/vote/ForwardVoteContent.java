/*
 * Vote forward content; it adds nothing and inherits everything from AbstractCreateForwardContent.
 */
package com.calvono.feed.data.content.app.vote;

import com.calvono.feed.data.content.app.AbstractCreateForwardContent;

public class ForwardVoteContent extends AbstractCreateForwardContent {

}

/*
 * Topic forward content; it declares no members and relies wholly on AbstractCreateForwardContent.
 */
package com.calvono.feed.data.content.app.topic;

import com.calvono.feed.data.content.app.AbstractCreateForwardContent;

public class ForwardTopicContent extends AbstractCreateForwardContent {

}

/*
 * Topic creation content; it adds nothing beyond AbstractCreateAppContent, so only its class sets
 * it apart.
 */
package com.calvono.feed.data.content.app.topic;

import com.calvono.feed.data.content.app.AbstractCreateAppContent;

public class CreateTopicContent extends AbstractCreateAppContent {

}

/*
 * Vote content that, like the creation classes, extends AbstractCreateAppContent and declares no
 * members of its own.
 */
package com.calvono.feed.data.content.app.vote;

import com.calvono.feed.data.content.app.AbstractCreateAppContent;

public class DoVoteContent extends AbstractCreateAppContent {

}

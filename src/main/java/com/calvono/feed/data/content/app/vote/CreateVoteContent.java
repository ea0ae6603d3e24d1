/*
 * Vote creation content; it declares no members and relies wholly on AbstractCreateAppContent.
 */
package com.calvono.feed.data.content.app.vote;

import com.calvono.feed.data.content.app.AbstractCreateAppContent;

public class CreateVoteContent extends AbstractCreateAppContent {

}

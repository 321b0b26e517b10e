/*
 * Picks the tweet-tag label: when tweeting is allowed, the account's screen name, or a not-set
 * message if there is no account; otherwise a restricted message.
 */
package com.obtarel.pokota.feature.streaming

import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.entity.TwitterAccount

internal object StreamingViewModelTweetTagTextClosure : (TwitterAccount?, Boolean?) -> String {
    override fun invoke(account: TwitterAccount?, canTweet: Boolean?): String =
        if (canTweet == true) {
            account?.screenName()
                ?: PokotaApplication.context.getString(R.string.share_account_not_set)
        } else {
            PokotaApplication.context.getString(R.string.share_tweet_live_tag_restricted)
        }
}

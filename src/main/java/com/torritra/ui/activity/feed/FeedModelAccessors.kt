package com.torritra.ui.activity.feed

import com.torritra.models.dorteRex.MetaBlocksResponse
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.Image
import com.torritra.models.feeds.OptionItem
import com.torritra.models.feeds.ProfilePictures
import com.torritra.models.feeds.UserId

// The feed screen reads and writes the feed models through get/set accessors.

fun FeedsItem.getFeedType(): String? = feedType
fun FeedsItem.getMBlocks(): ArrayList<MetaBlocksResponse>? = mBlocks
fun FeedsItem.getInfo(): String? = info
fun FeedsItem.getLocalCreatedAt(): Long? = localCreatedAt
fun FeedsItem.getCreatedAt(): String? = createdAt
fun FeedsItem.getUserId(): UserId? = userId
fun FeedsItem.getTitle(): String? = title
fun FeedsItem.getDescription(): String? = description
fun FeedsItem.getImageUrl(): String? = imageUrl
fun FeedsItem.getImage(): Image? = image
fun FeedsItem.getLikeCount(): Int? = likeCount
fun FeedsItem.getCommentCount(): Int? = commentCount
fun FeedsItem.getInterested(): List<String>? = interested
fun FeedsItem.getIntroType(): String? = introType
fun FeedsItem.getFeedIntroductionTemplate(): String? = feedIntroductionTemplate
fun FeedsItem.getPollEndMilli(): Long? = pollEndMilli
fun FeedsItem.getTotalVotes(): Int? = totalVotes
fun FeedsItem.getPollQuestion(): String? = pollQuestion
fun FeedsItem.getOption(): List<OptionItem>? = option
fun FeedsItem.getResult(): HashMap<String, Double>? = result
fun FeedsItem.getId(): String? = id
fun FeedsItem.getPosition(): Int? = position
fun FeedsItem.setPosition(value: Int?) { position = value }

fun UserId.getId(): String? = id
fun UserId.getFirstName(): String? = firstName
fun UserId.getLastName(): String? = lastName
fun UserId.getProfilePictures(): ProfilePictures? = profilePictures
fun ProfilePictures.getThumb(): String? = thumb
fun Image.getThumb(): String? = thumb

fun OptionItem.getId(): String? = id
fun OptionItem.getTitle(): String? = title
fun OptionItem.getVoters(): List<String>? = voters

fun FeedRequest.setFeedId(value: String?) { feedId = value }
fun FeedRequest.setCurrent_Page(value: Int?) { current_Page = value }
fun FeedRequest.setLimit(value: Int?) { limit = value }
fun FeedRequest.setLike(value: String?) { isLike = value }
fun FeedDetailsRequst.setFeedId(value: String?) { feedId = value }
fun com.torritra.models.login.LoginResponse.getId(): String? = id

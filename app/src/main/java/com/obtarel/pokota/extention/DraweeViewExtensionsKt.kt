/*
 * Top-level image binders compiled into a class named DraweeViewExtensionsKt. All three hand a URL
 * to bindImageURI, and setGiftImage passes null when the gift is null.
 */
@file:JvmName("DraweeViewExtensionsKt")

package com.obtarel.pokota.extention

import com.obtarel.pokota.realm.entity.LocalGift
import com.obtarel.pokota.util.bindImageURI
import com.facebook.drawee.view.SimpleDraweeView

fun loadImage(view: SimpleDraweeView, url: String?) = view.bindImageURI(url)

fun setImageUri(view: SimpleDraweeView, url: String?) = view.bindImageURI(url)

fun setGiftImage(view: SimpleDraweeView, gift: LocalGift?) = view.bindImageURI(gift?.url)

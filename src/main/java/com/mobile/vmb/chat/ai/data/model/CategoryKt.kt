/*
 * Builds the category list shown to the user from Android resources. Each category takes its title
 * from a string resource and its entries from a string-array resource, so the text follows
 * whatever resources the given Context resolves. The function keeps no state between calls, so
 * each call reads the resources again and returns a new list.
 */
@file:JvmName("CategoryKt")

package com.mobile.vmb.chat.ai.data.model

import android.content.Context

import com.uniapi.chatai.R

import java.util.ArrayList

/**
 * Returns eight categories in a fixed order: writing, health, search, education, entertainment,
 * cooking, sport, then telling stories. Callers that index into the list depend on this order.
 */
fun Context.getCategories(): ArrayList<Category> {
    val categories = arrayListOf<Category>()

    val categoryWriting = Category(
        title = this.getString(R.string.category_writing),
        content = this.resources.getStringArray(R.array.category_writing).toMutableList()
    )
    categories.add(categoryWriting)

    val categoryHealth = Category(
        title = this.getString(R.string.category_health),
        content = this.resources.getStringArray(R.array.category_health).toMutableList()
    )
    categories.add(categoryHealth)

    val categorySearch = Category(
        title = this.getString(R.string.category_search),
        content = this.resources.getStringArray(R.array.category_search).toMutableList()
    )
    categories.add(categorySearch)

    val categoryEducation = Category(
        title = this.getString(R.string.category_education),
        content = this.resources.getStringArray(R.array.category_education).toMutableList()
    )
    categories.add(categoryEducation)

    val categoryEntertaiment = Category(
        title = this.getString(R.string.category_entertaiment),
        content = this.resources.getStringArray(R.array.category_entertaiment).toMutableList()
    )
    categories.add(categoryEntertaiment)

    val categoryCooking = Category(
        title = this.getString(R.string.category_cooking),
        content = this.resources.getStringArray(R.array.category_cooking).toMutableList()
    )
    categories.add(categoryCooking)

    val categorySport = Category(
        title = this.getString(R.string.category_sport),
        content = this.resources.getStringArray(R.array.category_sport).toMutableList()
    )
    categories.add(categorySport)

    val categoryTellingStories = Category(
        title = this.getString(R.string.category_telling_stories),
        content = this.resources.getStringArray(R.array.category_telling_stories).toMutableList()
    )
    categories.add(categoryTellingStories)

    // The list is always non-empty. Its size is eight, because every category is added
    // unconditionally.
    return categories
}

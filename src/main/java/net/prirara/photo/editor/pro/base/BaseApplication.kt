/*
 * The app's Application class; every piece of ad start-up comes from AdBaseApplication.
 */
package net.prirara.photo.editor.pro.base

import net.prirara.adslibrary.base.AdBaseApplication

open class BaseApplication : AdBaseApplication()

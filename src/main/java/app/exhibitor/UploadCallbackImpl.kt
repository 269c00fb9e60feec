package app.exhibitor

import app.callbacks.UploadCallback

/** Hears how the product image's upload to its signed URL ends. */
interface UploadCallbackImpl : UploadCallback

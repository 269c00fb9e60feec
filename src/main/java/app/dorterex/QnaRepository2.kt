/*
 * Declares Q&A access: remote fetches for questions and for comments, both taking a QnARequest,
 * plus local read, insert and count of question responses, all as RxJava streams.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.Maybe
import io.reactivex.Single

interface QnaRepository2 {

    fun fetchQnaQuestions(request: Request<QnARequest>): Single<CommonResponse<GetQnAQuestionsResponse>>
    fun getQnaQuestions(): Maybe<GetQnAQuestionsResponse>
    fun insert(getQnAQuestionsResponse: GetQnAQuestionsResponse): Maybe<Long>
    fun getQnaCount(): Single<Int>
    fun fetchComments(request: Request<QnARequest>): Single<CommonResponse<CommentResponse>>

}

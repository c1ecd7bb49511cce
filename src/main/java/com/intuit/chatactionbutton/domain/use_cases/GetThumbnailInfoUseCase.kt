/*
 * Requests thumbnail info from the document repository and exposes each response as a domain
 * entity wrapped in UiState.Success. The parameter entity is first converted to repository
 * parameters. Each emitted response model is then mapped to ThumbnailInfoResponseEntity. The
 * repository call and the mapping run on Dispatchers.IO.
 */
package com.intuit.chatactionbutton.domain.use_cases

import com.intuit.chatactionbutton.data.remote.dto.ThumbnailInfoResponseModel
import com.intuit.chatactionbutton.data.repository.IDocumentRepository
import com.intuit.chatactionbutton.data.result.DocumentResponse
import com.intuit.chatactionbutton.domain.IUseCase
import com.intuit.chatactionbutton.domain.UiState
import com.intuit.chatactionbutton.domain.entity.ThumbnailInfoResponseEntity
import com.intuit.chatactionbutton.domain.entity.toThumbnailInfoResponse
import com.intuit.chatactionbutton.domain.entity.thumbnail.ThumbnailInfoEntity
import com.intuit.chatactionbutton.domain.entity.thumbnail.toThubnailInfoParameters

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetThumbnailInfoUseCase @Inject constructor(private val mRepository: IDocumentRepository) :
    IUseCase<ThumbnailInfoEntity, ThumbnailInfoResponseEntity> {
    override fun execute(param: ThumbnailInfoEntity): Flow<UiState<ThumbnailInfoResponseEntity>> {
        // The flow is cold, so the repository is called only when a collector starts, and once
        // more for each further collector.
        return flow {
            mRepository.getThumbnailInfo(param.toThubnailInfoParameters()).collect {
                // Each emission is treated as DocumentResponse.Success, and its payload is cast to
                // ThumbnailInfoResponseModel before mapping.
                val request = (it as DocumentResponse.Success<*>).response
                val data = (request as ThumbnailInfoResponseModel).toThumbnailInfoResponse()
                emit(UiState.Success((data)))

            }
        }.flowOn(Dispatchers.IO)
    }
}

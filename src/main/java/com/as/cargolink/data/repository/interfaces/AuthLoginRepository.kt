package com.`as`.cargolink.data.repository.interfaces

import com.`as`.cargolink.data.entities.requests.LoginUserRequest
import com.`as`.cargolink.data.entities.requests.RecoveryPasswordRequest
import com.`as`.cargolink.data.entities.requests.RegisterUserRequest
import com.`as`.cargolink.data.entities.responses.LoginUserResponse
import com.`as`.cargolink.data.entities.responses.RecoveryPasswordResponse
import com.`as`.cargolink.data.entities.responses.RegisterUserResponse
import com.`as`.cargolink.data.entities.responses.UserProfileResponse
import kotlinx.coroutines.flow.Flow

/**
 * Account calls of the mobile API: sign-in, sign-up, profile, password recovery and the list of
 * mail domain misspellings. The Flow calls are cold: the request runs on collection.
 */
interface AuthLoginRepository {

    suspend fun recoveryPassword(body: RecoveryPasswordRequest): RecoveryPasswordResponse

    /**
     * Maps each correct mail domain to the misspellings that should be corrected to it.
     */
    suspend fun getMailCheckList(): HashMap<String, List<String>>

    suspend fun registerUser(user: RegisterUserRequest): Flow<RegisterUserResponse>

    suspend fun getUserProfile(): Flow<UserProfileResponse>

    suspend fun authorizeUser(userLogin: LoginUserRequest): Flow<LoginUserResponse>
}
